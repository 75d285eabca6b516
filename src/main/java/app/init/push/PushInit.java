/*
 * Singleton initializer that starts ANR monitoring with a report-info callback, then starts crash
 * monitoring.
 */
package app.init.push;

import android.app.Application;

import androidx.annotation.NonNull;

import app.crash.AnrMonitor;
import app.crash.CrashMonitor;
import app.crash.ReportUtils;
import app.ai.picture.MatrixConfig;
import app.init.once.OnceInitializer;
import app.services.BuildInfo;

public final class PushInit extends OnceInitializer {
    public static final PushInit INSTANCE = new PushInit();

    @Override
    public void onInit(@NonNull Application application) {
      AnrMonitor.init(application, new ReportUtils() {
            @Override
            public String getReportInfo() {
                // Built anew on each call, so the OAID is fetched from BuildInfo whenever report
                // info is requested, and placed between two decoded strings.
                return MatrixConfig.decode("") + BuildInfo.LOCATOR.getInstance().getOaid(application) + MatrixConfig.decode("");
            }
        });
      CrashMonitor.init(application);
    }
}
