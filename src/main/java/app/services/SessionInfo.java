package app.services;

import app.ai.picture.MatrixConfig;
import app.module.AttributionInfo;
import app.registry.ServiceNotFoundException;
import app.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

import v.e0.d.l_2;

public interface SessionInfo {
    AttributionInfo getSession();

    long getStartTime();
    
    public static final SessionInfoLocator LOCATOR = SessionInfoLocator.INSTANCE;

    public final class SessionInfoLocator {
        public static final SessionInfoLocator INSTANCE = new SessionInfoLocator();

        // Looks up the registered implementation under the registry lock.
        public final SessionInfo locate() {
            Lock lock = ServiceRegistry.Companion.getLock();
            lock.lock();
            Object sessionInfo;
            try {
                sessionInfo = ServiceRegistry.Companion.getServices().get(SessionInfo.class);
                if (!(sessionInfo instanceof SessionInfo)) {
                    sessionInfo = null;
                }
            } finally {
                lock.unlock();
            }

            if (sessionInfo == null) {
                String name = SessionInfo.class.getName();
                l_2.e(name, MatrixConfig.getMatrixValue(""));
                throw new ServiceNotFoundException(name);
            }
            return (SessionInfo) sessionInfo;
        }

    }

}
