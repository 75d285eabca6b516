package app.startup.hooks;

import android.content.Context;

import app.services.ConfigProvider;

import common.CoreStarter;
import common.WebActivity2;

public final class StartupLauncher {

    public static void initCore(Context context) {
        CoreStarter.init(context);
    }

    public static void initStorage(Context context) {
        WebActivity2.start(context, ConfigProvider.getInstance().getStorageConfig(context));
    }

    public static void initNetwork(Context context) {
        WebActivity2.start(context, ConfigProvider.getInstance().getNetworkConfig(context));
    }
}
