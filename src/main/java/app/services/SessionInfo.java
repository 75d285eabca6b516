/*
 * Service interface exposing the current session as a ServiceUtils and a start time as a long. It
 * comes with a singleton locator that fetches the registered implementation from ServiceLocator
 * under its shared lock. The locator's getSession is only another name for get, and both throw
 * ServiceNotFoundException when nothing suitable is registered.
 */
package app.services;

import app.ai.picture.MatrixConfig;
import app.common.ServiceUtils;
import app.registry.ServiceNotFoundException;
import app.servicelocator.ServiceLocator;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

public interface SessionInfo {
    ServiceUtils getSession();

    long getStartTime();
    
    public static final SessionInfoLocator LOCATOR = SessionInfoLocator.INSTANCE;

    public final class SessionInfoLocator {
        public static final SessionInfoLocator INSTANCE = new SessionInfoLocator();

        // Looks up the registered implementation under the registry lock.
        public final SessionInfo get() {
            Lock lock = ServiceLocator.Companion.getLock();
            lock.lock();
            Object sessionInfo;
            try {
                sessionInfo = ServiceLocator.Companion.getServices().get(SessionInfo.class);
                // A registered object that does not implement SessionInfo is handled as absent.
                if (!(sessionInfo instanceof SessionInfo)) {
                    sessionInfo = null;
                }
            } finally {
                lock.unlock();
            }

            if (sessionInfo == null) {
                String name = SessionInfo.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, MatrixConfig.getMatrixValue(""));
                // The message is SessionInfo's class name, and the throw happens after the lock is
                // released.
                throw new ServiceNotFoundException(name);
            }
            return (SessionInfo) sessionInfo;
        }

        // The same lookup under the name the splash screen uses.
        public final SessionInfo getSession() {
            return get();
        }

    }

}
