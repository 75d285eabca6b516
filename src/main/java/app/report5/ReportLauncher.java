/*
 * Fetches the remote config on each start, then initializes the push dispatcher only in the main
 * process or in a process whose name ends with a decoded suffix.
 */
package app.report5;

import app.core.AppContext;
import app.ai.picture.MatrixConfig;
import app.push.callback.PushDispatcher;
import app.settings.RemoteConfig;
import app.util.ProcessNameUtils;

public class ReportLauncher {

    static {
        MatrixConfig.decode("");
    }

    public static void start() {
        RemoteConfig.getInstance().fetchConfig();
        if (AppContext.isMainProcess() || ProcessNameUtils.getProcessName().endsWith(MatrixConfig.decode(""))) {
            PushDispatcher.init2();
        }
    }
}
