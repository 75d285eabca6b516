/*
 * Service interface for an app id and channel per Context. It comes with a singleton locator that
 * fetches the registered implementation from ServiceLocator under that registry's shared lock.
 * Callers go through LOCATOR.get, which throws ServiceNotFoundException when nothing suitable is
 * registered.
 */
package app.services;

import android.content.Context;

import app.ai.picture.MatrixConfig;
import app.registry.ServiceNotFoundException;
import app.servicelocator.ServiceLocator;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

public interface AppIdentity {
    String getAppId(Context context);

    String getChannel(Context context);
    
    public static final AppIdentityLocator LOCATOR = AppIdentityLocator.INSTANCE;

    public final class AppIdentityLocator {
        public static final AppIdentityLocator INSTANCE = new AppIdentityLocator();

        // Looks up the registered implementation under the registry lock.
        public final AppIdentity get() {
            Lock lock = ServiceLocator.Companion.getLock();
            lock.lock();
            Object appIdentity;
            try {
                appIdentity = ServiceLocator.Companion.getServices().get(AppIdentity.class);
                // An entry of another type is treated as missing, so the cast on return cannot
                // fail.
                if (!(appIdentity instanceof AppIdentity)) {
                    appIdentity = null;
                }
            } finally {
                lock.unlock();
            }

            if (appIdentity == null) {
                String name = AppIdentity.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, MatrixConfig.getMatrixValue(""));
                // Thrown only after the lock is released, carrying the interface's class name.
                throw new ServiceNotFoundException(name);
            }
            return (AppIdentity) appIdentity;
        }

    }

}
