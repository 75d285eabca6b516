/*
 * Singleton initializer that sets up AppContext from build details read through BuildInfo, then
 * initializes SettingsManager with DefaultConfigReader.
 */
package app.init.stats;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.AppContext;
import app.init.once.OnceInitializer;
import app.services.BuildInfo;
import config.DefaultConfigReader;
import config.SettingsManager;

public final class StatsInit extends OnceInitializer {

    public static final StatsInit INSTANCE = new StatsInit();

    @Override
    public void onInit(@NonNull Application application) {
        int versionCode = BuildInfo.LOCATOR.getInstance().getVersionCode(application);
        BuildInfo buildInfo = BuildInfo.LOCATOR.getInstance();
        // The third argument joins app name and channel name with nothing between them, so "App"
        // and "store" give "Appstore"; the fourth argument is always false here.
        AppContext.init(application,versionCode,buildInfo.getAppName(application)+""+buildInfo.getChannelName(application),false,
            BuildInfo.LOCATOR.getInstance().getAbi(application),
            BuildInfo.LOCATOR.getInstance().getTargetSdk(application),
            BuildInfo.LOCATOR.getInstance().getBuildCode(application)
            );
        // Runs only after AppContext.init has returned.
        SettingsManager.init(application, DefaultConfigReader.class);
    }
}
