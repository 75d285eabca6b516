/*
 * Holds one static lock and one static map, and exposes both through the INSTANCE singleton and
 * the Companion object, so either path reaches the same state.
 */
package app.servicelocator;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The app's one service registry: each service interface maps to its implementation, and the map is
 * only read or written while holding the lock. The registrants of the application and its modules
 * fill it; the LOCATOR objects read it.
 */
public final class ServiceLocator {

    public static final Companion Companion = new Companion();

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    private static final Lock LOCK = new ReentrantLock();

    /**
     * HashMap is not thread-safe, so callers hold LOCK around every get or put; the lock is
     * reentrant, so a thread that holds it may lock it again.
     */
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    private ServiceLocator() {
    }

    public Lock getLock() {
        return LOCK;
    }

    public Map<Class<?>, Object> getServices() {
        return SERVICES;
    }

    public static final class Companion {

        private Companion() {
        }

        public Lock getLock() {
            return LOCK;
        }

        public Map<Class<?>, Object> getServices() {
            return SERVICES;
        }
    }
}
