/*
 * Records the application and provider class, builds one provider instance, then starts Reporter
 * with the class. All three fields are volatile so other threads see the latest registration.
 */
package app.deviceinfo;

import android.app.Application;

import app.report2.Reporter;

/**
 * Registers the app's device-information provider class: it is created once and kept for the
 * SDKs that read device information, and the event reporter starts with it.
 */
public final class DeviceInfoRegistrar {
    public static volatile Application application;
    public static volatile Class<? extends DeviceInfoBase> providerClass;
    public static volatile DeviceInfoBase provider;

    public static synchronized void register(Application app, Class<? extends DeviceInfoBase> cls) {
        application = app;
        providerClass = cls;
        try {
            // The class needs a no-argument constructor that can be called here; otherwise the
            // reflective failure is rethrown.
            provider = cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // The message is the class name, with the reflective error kept as the cause.
            throw new IllegalStateException(cls.getName(), e);
        }
        // Reporter receives the class, not the instance created above, and runs only after
        // provider is set.
        Reporter.init(app, cls);
    }
}
