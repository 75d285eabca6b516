/*
 * Registrant that StartupTimingHook hands to the service locator. When invoked with a
 * ServiceLocator, it stores DefaultServiceRegistry.DEFAULT in the shared service map under the
 * RegistryListener key.
 */
package app.startup.timing;

import java.util.concurrent.locks.Lock;

import app.ai.picture.MatrixConfig;
import app.servicelocator.ServiceLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceRegistrar extends Lambda implements Function1 {

    public static final ServiceRegistrar instance = new ServiceRegistrar();

    public ServiceRegistrar() {
        super(1);
    }

    public final void register(ServiceLocator locator) {
        Intrinsics.checkNotNullParameter(locator, MatrixConfig.getMatrixValue(""));
        DefaultServiceRegistry.NoOpRegistryEntry noOpRegistryEntry = DefaultServiceRegistry.DEFAULT;
        // Only a non-null entry is stored, and otherwise the map is left untouched.
        if (noOpRegistryEntry != null) {
            // The shared service map is only written while holding the locator's lock.
            Lock lock = locator.getLock();
            lock.lock();
            try {
                ServiceLocator.Companion.getServices().put(ServiceRegistry.RegistryListener.class, noOpRegistryEntry);
            } finally {
                // The unlock sits in finally, so the lock is freed even if put throws.
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object locator) {
        // A non-ServiceLocator argument fails the cast before register runs.
        register((ServiceLocator) locator);
        return Unit.INSTANCE;
    }
}
