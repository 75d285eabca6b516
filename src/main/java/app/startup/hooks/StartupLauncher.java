/*
 * Static entry points that start components from a Context: initCore hands it to CoreStarter.init,
 * while initStorage and initNetwork each open WebActivity with a value that ConfigProvider returns
 * for that context.
 */
package app.startup.hooks;

import android.content.Context;

import app.services.ConfigProvider;

import common.CoreStarter;
import com.brilaria.lazyprofit.activity.WebActivity;

public final class StartupLauncher {

    public static void initCore(Context context) {
        CoreStarter.init(context);
    }

    public static void initStorage(Context context) {
        WebActivity.Companion.start(context, ConfigProvider.getInstance().getStorageConfig(context), null);
    }

    public static void initNetwork(Context context) {
        WebActivity.Companion.start(context, ConfigProvider.getInstance().getNetworkConfig(context), null);
    }
}
