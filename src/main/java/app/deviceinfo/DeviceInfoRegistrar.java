package app.deviceinfo;

import android.app.Application;

/**
 * Registers the app's device-information provider class: it is created once and kept for the
 * SDKs that read device information.
 */
public final class DeviceInfoRegistrar {
    public static volatile Application application;
    public static volatile Class<? extends DeviceInfoBase> providerClass;
    public static volatile DeviceInfoBase provider;

    public static synchronized void register(Application app, Class<? extends DeviceInfoBase> cls) {
        application = app;
        providerClass = cls;
        try {
            provider = cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(cls.getName(), e);
        }
    }
}
