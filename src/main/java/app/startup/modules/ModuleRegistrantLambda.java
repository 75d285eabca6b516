/*
 * Single-argument Kotlin function object that, when the service locator invokes it, stores the
 * current ModeService in the shared service map under the StartupGate key.
 */
package app.startup.modules;

import java.util.concurrent.locks.Lock;

import app.ai.picture.MatrixConfig;
import app.mode.ModeService;
import app.services.StartupGate;
import app.servicelocator.ServiceLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModuleRegistrantLambda extends Lambda implements Function1 {

    public static final ModuleRegistrantLambda INSTANCE = new ModuleRegistrantLambda();

    public ModuleRegistrantLambda() {
        super(1);
    }

    public final void register(ServiceLocator registry) {
        Intrinsics.checkNotNullParameter(registry, MatrixConfig.getMatrixValue(""));
        ModeService service = ModeService.LOCATOR.get();
        // When ModeService.LOCATOR yields null, nothing is registered and the map is left as it
        // was.
        if (service != null) {
            // The shared service map is only written while holding the registry's lock.
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceLocator.Companion.getServices().put(StartupGate.class, service);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object registry) {
        // The argument is cast first, so anything other than a ServiceLocator fails before
        // register runs.
        register((ServiceLocator) registry);
        return Unit.INSTANCE;
    }
}
