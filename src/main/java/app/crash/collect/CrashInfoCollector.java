/*
 * Fills a crash report with app, package, signing, device and timing details plus the stack trace
 * of the exception and each of its causes. collect writes entries one after another into the
 * CrashContext's ReportBuilder and, alongside, builds a short summary in sb that it logs through
 * Log.e at the end. The Android id, stack trace, package and signing steps each catch their own
 * failures so only their entries are lost; the first group of puts is not wrapped. addDeviceInfo,
 * addVersionInfo and addAppStats run last and each swallows its own errors. infoProvider supplies
 * app info, the session id and launch time, while CrashPrefs and CrashState supply stored counters
 * and session timestamps.
 */
package app.crash.collect;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Log;

import app.ai.picture.MatrixConfig;
import app.cache.disk.CrashPrefs;
import app.cache.disk.CrashState;
import app.crash.CrashContext;
import app.crash.CrashContext.ReportBuilder;
import app.crash.CrashHandler;
import app.crash.ReportUtils;
import app.util.DeviceInfoUtils;
import app.util.SystemUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.TimeZone;

public class CrashInfoCollector extends CrashHandler {
    public Context context;
    /**
     * Must be non-null: collect calls it directly outside any catch.
     */
    public AppInfoProvider infoProvider;

    public CrashInfoCollector(Context context, AppInfoProvider infoProvider) {
        this.context = context;
        this.infoProvider = infoProvider;
    }

    @Override
    public void collect(CrashContext cc, Thread crashThread, Throwable exception) {
        ReportBuilder rb = cc.getReportBuilder();

        // Holds only the summary that is logged at the end, not report content.
        StringBuilder sb = new StringBuilder(400);

        // app info
        String packageName = context.getPackageName();
        rb.put(MatrixConfig.getMatrixValue(""), packageName);
        rb.put(MatrixConfig.getMatrixValue(""), ReportUtils.buildAppInfo(infoProvider));
        rb.put(MatrixConfig.getMatrixValue(""), context.getApplicationInfo().dataDir);
        rb.put(MatrixConfig.getMatrixValue(""), TimeZone.getDefault().getDisplayName());
        rb.put(MatrixConfig.getMatrixValue(""), SystemUtils.getVersionName());
        rb.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        // Joins a stored string and a stored int, with -1 passed as the int's default, into one
        // value.
        rb.put(MatrixConfig.getMatrixValue(""), CrashPrefs.getString2(context, MatrixConfig.getMatrixValue("")) + MatrixConfig.getMatrixValue("") + CrashPrefs.getInt2(context, MatrixConfig.getMatrixValue(""), -1));
        rb.put(MatrixConfig.getMatrixValue(""), SystemUtils.getVersionName());
        sb.append(MatrixConfig.getMatrixValue("") + SystemUtils.getVersionName());

        rb.put(MatrixConfig.getMatrixValue(""), String.valueOf(CrashPrefs.getLaunchCount(context)));
        // Any failure getting the Android id just leaves that entry out.
        try {
            String android_id = DeviceInfoUtils.getAndroidId(context);
            rb.put(MatrixConfig.getMatrixValue(""), android_id);
        } catch (Throwable ignore) {
        }

        // save stack trace
        String raw_stack_trace = null;
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            exception.printStackTrace(pw);

            // After the top-level trace, a separate full trace is appended for every cause in the
            // chain, from the nearest cause outward.
            Throwable cause = exception.getCause();
            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }

            raw_stack_trace = sw.toString();
            pw.close();
            rb.put(stackTraceKey, raw_stack_trace);
        } catch (Throwable e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            rb.put(stackTraceKey, MatrixConfig.getMatrixValue("") + sw.toString());
            pw.close();
        }

        rb.put(MatrixConfig.getMatrixValue(""), String.valueOf(SystemUtils.isAppDebuggable(context)));

        String android_build_info_json = ReportUtils.getDeviceInfo(infoProvider);
        // The report skips an empty device info string, but the summary below appends it as is, so
        // it may read "null".
        if (!TextUtils.isEmpty(android_build_info_json)) {
            rb.put(MatrixConfig.getMatrixValue(""), android_build_info_json);
        }
        rb.put(MatrixConfig.getMatrixValue(""), infoProvider.getSessionId());

        sb.append(MatrixConfig.getMatrixValue("") + android_build_info_json);
        sb.append(MatrixConfig.getMatrixValue("") + infoProvider.getSessionId());

        // app native info
        try {
            int versionCode = 0;
            PackageManager pm = context.getPackageManager();

            // GET_SIGNATURES is needed to fill pi.signatures for the hash and issuer entries; if
            // the package lookup throws, the outer catch drops every entry in this block.
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            rb.put(MatrixConfig.getMatrixValue(""), pm.getInstallerPackageName(packageName));

            if (pi != null) {
                versionCode = pi.versionCode;
                rb.put(MatrixConfig.getMatrixValue(""), String.valueOf(versionCode));
                sb.append(MatrixConfig.getMatrixValue("") + versionCode);
                // flag bit 1 marks a system application
                boolean isSystemApp = (pi.applicationInfo.flags & 1) == 1;
                rb.put(MatrixConfig.getMatrixValue(""), String.valueOf(isSystemApp));

                try {
                    String sha1 = SystemUtils.computeSha1(SystemUtils.getSignatureBytes(pi.signatures));
                    rb.put(MatrixConfig.getMatrixValue(""), sha1);
                    sb.append(MatrixConfig.getMatrixValue("") + sha1);
                } catch (Throwable ignore) {
                }

                try {
                    // A null issuer string becomes the text "null" before URL encoding; the
                    // encoding charset name comes from MatrixConfig, and if encoding throws, the
                    // entry is skipped.
                    rb.put(MatrixConfig.getMatrixValue(""), URLEncoder.encode(String.valueOf(getCertIssuers(pi.signatures)), MatrixConfig.getMatrixValue("")));
                } catch (Throwable ignore) {
                }

                // An empty source path or an APK that is not a readable file both store the same
                // placeholder value from MatrixConfig instead of a size.
                if (TextUtils.isEmpty(pi.applicationInfo.publicSourceDir)) {
                    rb.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                } else {
                    File apkFile = new File(pi.applicationInfo.publicSourceDir);
                    if (apkFile.isFile() && apkFile.canRead()) {
                        rb.put(MatrixConfig.getMatrixValue(""), String.valueOf(SystemUtils.getFileSize(apkFile)));
                    } else {
                        rb.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                    }
                }
            }

        } catch (Throwable e) {
        }
        // addDeviceInfo
        addDeviceInfo(cc);

        addVersionInfo(cc.getReportBuilder());

        addAppStats(cc);

        Log.e(MatrixConfig.getMatrixValue(""), sb.toString());
    }

    /**
     * Parses each signature as a certificate of the type named by MatrixConfig and appends its
     * issuer name plus a separator, trimming trailing whitespace at the end. Any failure,
     * including null signatures or one bad certificate, returns null for the whole list.
     */
    public final String getCertIssuers(Signature[] signatures) {
        try {
            CertificateFactory cf = CertificateFactory.getInstance(MatrixConfig.getMatrixValue(""));
            StringBuilder sb = new StringBuilder();
            for (Signature sig : signatures) {
                InputStream bais = new ByteArrayInputStream(sig.toByteArray());
                X509Certificate cert = (X509Certificate) cf.generateCertificate(bais);
                sb.append(cert.getIssuerDN().toString()).append(MatrixConfig.getMatrixValue(""));
            }
            return sb.toString().trim();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Reads version name and code for two packages named by MatrixConfig. The first lookup has its
     * own catch so a missing first package does not stop the second; a failure on the second is
     * swallowed by the outer catch.
     */
    public final void addVersionInfo(ReportBuilder rb) {
        try {
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo pi = pm.getPackageInfo(MatrixConfig.getMatrixValue(""), 0);
                String versionInfo = pi.versionName + MatrixConfig.getMatrixValue("") + pi.versionCode;
                rb.put(MatrixConfig.getMatrixValue(""), versionInfo);
            } catch (Throwable ignored) {
            }

            PackageInfo pi = pm.getPackageInfo(MatrixConfig.getMatrixValue(""), 0);
            String versionInfo = pi.versionName + MatrixConfig.getMatrixValue("") + pi.versionCode;
            rb.put(MatrixConfig.getMatrixValue(""), versionInfo);

        } catch (Throwable ignored) {
        }

    }

    /**
     * Duration is launch time minus CrashState.sessionStartSec, which assumes both use the same
     * unit: launch time 5000 and session start 4900 give 100. It is -1 when either value is 1 or
     * less, and stays -2 when the launch time is not a number, null included, since Long.parseLong
     * throws NumberFormatException then.
     */
    public final void addAppStats(CrashContext cc) {
        try {
            ReportBuilder rb = cc.getReportBuilder();
            String launchTime = infoProvider.getLaunchTime();
            rb.put(MatrixConfig.getMatrixValue(""), launchTime);
            rb.put(MatrixConfig.getMatrixValue(""), String.valueOf(CrashState.sessionStartSec));
            rb.put(MatrixConfig.getMatrixValue(""), String.valueOf(CrashState.uptimeStartSec));
            // Chooses between two MatrixConfig values depending on CrashState.showDialog.
            rb.put(MatrixConfig.getMatrixValue(""), String.valueOf(MatrixConfig.getMatrixValue(CrashState.showDialog ? "" : "")));
            long lastcrashtime = CrashPrefs.getLastCrashTimeMillis(context);
            // The stored last crash time is in milliseconds; dividing by 1000 turns it into whole
            // seconds.
            rb.put(MatrixConfig.getMatrixValue(""), String.valueOf(lastcrashtime / 1000));

            long appduration = -2;
            try {
                long cur = Long.parseLong(launchTime);
                if (cur > 1 && CrashState.sessionStartSec > 1) {
                    appduration = cur - CrashState.sessionStartSec;
                } else {
                    appduration = -1;
                }
            } catch (NumberFormatException ignored) {
            }

            rb.put(MatrixConfig.getMatrixValue(""), String.valueOf(appduration));

        } catch (Throwable ignored) {
        }
    }


    /**
     * getLaunchTime must return a decimal long for addAppStats to compute a duration.
     */
    public static interface AppInfoProvider {
        public String getProcessName();

        public String getLaunchTime();

        public String getUuid();

        public String getSessionId();
    }


    /**
     * Shared by the normal stack trace entry and the fallback entry that holds the error raised
     * while building it.
     */
    public static final String stackTraceKey = MatrixConfig.getMatrixValue("");

    /**
     * Records SDK level, model, manufacturer and CPU ABI from android.os.Build; any failure is
     * swallowed so the other collector steps still run.
     */
    public final void addDeviceInfo(CrashContext cc) {
        try {
            ReportBuilder rb = cc.getReportBuilder();

            rb.put(MatrixConfig.getMatrixValue(""), String.valueOf(android.os.Build.VERSION.SDK_INT));
            rb.put(MatrixConfig.getMatrixValue(""), android.os.Build.MODEL);
            rb.put(MatrixConfig.getMatrixValue(""), String.valueOf(android.os.Build.MANUFACTURER));
            rb.put(MatrixConfig.getMatrixValue(""), android.os.Build.CPU_ABI);

        } catch (Throwable ignored) {

        }

    }
}
