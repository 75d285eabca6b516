/*
 * One-time initialiser. The first init call starts StatsCore and registers the ConfigReader class
 * with ConfigRegistry. The enabled flag is never set in this class.
 */
package config;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

import stats.core.runtime.ConfigRegistry;
import stats.core.runtime.StatsCore;

public class SettingsManager {

    public static AtomicBoolean initialized = new AtomicBoolean(false);
    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isInitialized() {
        return initialized.get();
    }

    public static void init(Application app, Class<? extends ConfigReader> clz) {
        // getAndSet marks the manager initialized before StatsCore.init runs. A concurrent or
        // later call therefore returns at once, and the flag stays set even if the first init
        // throws.
        if (initialized.getAndSet(true)) {
            return;
        }
        StatsCore.init(app);
        ConfigRegistry.register(app, clz);
    }

}
