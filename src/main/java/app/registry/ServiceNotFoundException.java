package app.registry;

/**
 * Thrown by a locator when no implementation of the service is registered.
 */
public final class ServiceNotFoundException extends RuntimeException {

    public ServiceNotFoundException(String serviceName) {
        super(serviceName);
    }
}
