/*
 * Runs patch checks on a dedicated HandlerThread. Messages sent to its Handler reach
 * handleMessage, where the load, apply and download codes all call applyPendingPatch. That method
 * builds a PatchInfo from two preference strings keyed by the Tinker id and reports it. If the
 * info is valid it either passes the local file to Tinker through loadPatch or starts
 * PatchDownloader, whose onFileReady callback posts MSG_DOWNLOAD so the same check runs again.
 * onComplete is the throttled entry point: it needs a network and allows at most one check per ten
 * minutes.
 */
package app.patch.task;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import app.core.AppContext;
import app.ai.picture.MatrixConfig;
import app.patch.PatchInstaller;
import app.patch.callback.CompletionCallback;
import app.patch.callback.DownloadSpec;
import app.util.Hashes;
import app.util.NativeLoader;

import com.tencent.tinker.entry.ApplicationLike;

import java.io.File;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

/**
 * 用于管理Patch包
 */
public final class PatchManager implements Handler.Callback, CompletionCallback<ApplicationLike> {

    /**
     * Milliseconds (5 s) between an accepted onComplete call and the MSG_LOAD it posts.
     */
    private static final long INITIAL_DELAY = 5000;

    /**
     * Codes read in handleMessage; MSG_LOAD, MSG_APPLY and MSG_DOWNLOAD share one branch, and any
     * other code throws.
     */
    private static final int MSG_INIT = 1;
    private static final int MSG_LOAD = 2;
    private static final int MSG_APPLY = 3;
    private static final int MSG_DOWNLOAD = 4;
    private static final int MSG_RESTART = 5;

    /**
     * Passed to PatchInfo for Tinker's current version and to PatchUtils.getPatchVersion; no code
     * in this class assigns it.
     */
    public ApplicationLike applicationLike;

    /**
     * Filled on first use by resolvePatchKey.
     */
    public String tinkerId;
    /**
     * Filled during MSG_INIT from PatchUtils.getPatchVersion, then reused.
     */
    public String securityKey;
    public final Handler handler;
    /**
     * Passed to PatchInfo as the fallback value; a patch whose new key equals it counts as
     * invalid.
     */
    public String targetKey;

    /**
     * elapsedRealtime of the last accepted check; 0 means none yet, so the next onComplete passes
     * the throttle.
     */
    public long lastRequestTime;

    /**
     * The thread must be started before getLooper, which returns null for a HandlerThread that is
     * not alive; nothing here ever quits it.
     */
    public PatchManager() {
        HandlerThread thread = new HandlerThread(MatrixConfig.getMatrixValue(""));
        thread.start();
        handler = new Handler(thread.getLooper(), this);
    }

    /**
     * The directory is returned even when mkdirs fails; the failure is only reported, so callers
     * can receive a path that does not exist.
     */
    public static File getPatchDirectory(Context context) {
        File directory = new File(context.getFilesDir(), MatrixConfig.getMatrixValue(""));
        if (!directory.exists() && !directory.mkdirs()) {
            StatsReporter.reportSimple(MatrixConfig.getMatrixValue(""), null);
        }
        return directory;
    }

    /**
     * The holder class is initialized on the first call, so the single instance and its thread are
     * created lazily, and JVM class initialization runs that creation only once.
     */
    public static PatchManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static void clearOldFiles() {
        PatchReceiver.registerLifecycle();
    }

    public static void registerListener() {
        AppContext.registerProcessListener(new ProcessEventListener(), MatrixConfig.getMatrixValue(""));
    }

    @Override
    public final void onComplete() {
        // 检测网络状态，有网络再开启任务
        if (!AppContext.isNetworkReady()) {
            return;
        }
        // 每10分钟检查一次补丁包
        long now = SystemClock.elapsedRealtime();
        // Example: the last check ran at 100000 ms; at 500000 the gap of 400000 is under 600000,
        // so the call returns, while at 800000 the gap of 700000 lets it through.
        long minimumInterval = TimeUnit.MINUTES.toMillis(10);
        if (lastRequestTime > 0 && now - lastRequestTime < minimumInterval) {
            return;
        }
        lastRequestTime = now;
        // Dropping any queued MSG_LOAD first means repeated calls lead to one load, 5 s after the
        // latest of them.
        handler.removeMessages(MSG_LOAD);
        handler.sendEmptyMessageDelayed(MSG_LOAD, INITIAL_DELAY);
    }

    @Override
    public final void onFileReady(File file) {
        StatsReporter.reportSimple(MatrixConfig.getMatrixValue(""), PatchUtils.readPatchVersion(file));
        // Back on the handler thread, applyPendingPatch runs isValidPatch on the file again and
        // loads it if it passes.
        handler.sendMessage(handler.obtainMessage(MSG_DOWNLOAD));
    }

    public final void loadPatch(File file) {
        // When a patch is already enabled nothing is installed, and lastRequestTime goes back to 0
        // so the next onComplete is not throttled.
        if (PatchUtils.isPatchEnabled()) {
            // 重置加载时间
            lastRequestTime = 0;
            return;
        }
        Properties properties = PatchUtils.readPatchMeta(file);
        StatsReporter.reportSimple(MatrixConfig.getMatrixValue(""),
                properties == null ? null : properties.toString());
        com.tencent.tinker.lib.tinker.TinkerInstaller.onReceiveUpgradePatch(AppContext.getContext(), file.getAbsolutePath());
    }

    public final PatchInfo buildPatchInfo() {
        // Both preference names are the Tinker id plus a suffix from MatrixConfig, read from the
        // same preference file; if either value is missing or empty, null is returned and callers
        // do nothing.
        String tinkerId = resolvePatchKey();
        String patchOldKey =
                AppContext.getStringPreference(MatrixConfig.getMatrixValue(""), tinkerId + MatrixConfig.getMatrixValue(""), null);
        String patchNewKey =
                AppContext.getStringPreference(MatrixConfig.getMatrixValue(""), tinkerId + MatrixConfig.getMatrixValue(""), null);
        if (TextUtils.isEmpty(patchOldKey) || TextUtils.isEmpty(patchNewKey)) {
            return null;
        }
        return new PatchInfo(applicationLike, patchOldKey, patchNewKey, targetKey);
    }

    public final void applyPendingPatch() {
        PatchInfo patchInfo = buildPatchInfo();
        if (patchInfo != null) {
            // The event is reported for invalid infos too, since the validity check comes after
            // it.
            StatsReporter.reportEvent(
                MatrixConfig.getMatrixValue(""),
                String.valueOf(patchInfo.valid),
                patchInfo.oldKey
                    + MatrixConfig.getMatrixValue("")
                    + patchInfo.newKey
                    + MatrixConfig.getMatrixValue("")
                    + patchInfo.keySignature
                    + MatrixConfig.getMatrixValue("")
                    + patchInfo.fallbackValue);
        }
        if (patchInfo == null || !patchInfo.valid) {
            return;
        }
        Context context = AppContext.getContext();
        File directory = getPatchDirectory(context);
        // The file name is a hash of oldKey, which getUrl returns, so the same URL always maps to
        // the same local file.
        File file = new File(directory, Hashes.hashString(patchInfo.oldKey));
        // A missing file, or one that fails isValidPatch, is downloaded; onFileReady later brings
        // control back here.
        if (!PatchUtils.isValidPatch(file, patchInfo)) {
            PatchDownloader.download(patchInfo, file, this);
            StatsReporter.reportSimple(MatrixConfig.getMatrixValue(""), patchInfo.newKey);
        } else {
            loadPatch(file);
        }
    }

    public final String resolvePatchKey() {
        // Only a non-null id is kept, so a null from getTinkerId is looked up again on the next
        // call.
        return tinkerId != null ? tinkerId : (tinkerId = PatchUtils.getTinkerId());
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Resolves the id and version, passes them to StatsReporter, and only with a network
            // sets up PatchReceiver and runs onComplete, which posts MSG_LOAD.
            case MSG_INIT: {
                String tinkerId = resolvePatchKey();
                String signature = this.securityKey;
                if (signature == null) {
                    signature = PatchUtils.getPatchVersion(applicationLike);
                    this.securityKey = signature;
                }
                StatsReporter.setInfo(tinkerId, signature);
                if (AppContext.isNetworkReady()) {
                    PatchReceiver.initHandler();
                    onComplete();
                }
            }
            break;
            case MSG_LOAD:
            case MSG_APPLY:
            case MSG_DOWNLOAD:
                applyPendingPatch();
                break;
            case MSG_RESTART:
                PatchReceiver.sendRestartBroadcast();
                break;
            // An unknown code throws on the handler thread; the message text is a MatrixConfig
            // prefix followed by the code.
            default:
                throw new UnsupportedOperationException(MatrixConfig.getMatrixValue("")
                        + msg.what);
        }
        return true;
    }

    public static final class InstanceHolder {

        public static final PatchManager INSTANCE = new PatchManager();
    }

    /**
     * oldKey doubles as the download URL and newKey as the expected MD5, as getUrl and getMd5
     * show.
     */
    public static final class PatchInfo implements DownloadSpec {

        public final String oldKey;
        public final String newKey;
        public final String keySignature;
        public String fallbackValue;
        public final boolean valid;

        public PatchInfo(ApplicationLike like, String oldVal, String newVal, String fallback) {
            oldKey = oldVal;
            newKey = newVal;
            this.keySignature = com.tencent.tinker.lib.tinker.TinkerApplicationHelper.getCurrentVersion(like);
            fallbackValue = fallback;
            // Valid only when both keys are non-empty and newKey differs from both Tinker's
            // current version and the fallback. Example: keys "a" and "b" with current version "b"
            // make it invalid.
            valid =
                    !TextUtils.isEmpty(oldVal) && !TextUtils.isEmpty(newVal) && (TextUtils.isEmpty(keySignature)
                            || !keySignature.equals(newVal))
                            && (TextUtils.isEmpty(fallback) || !fallback.equals(newVal));
        }

        @Override
        public final String getUrl() {
            return oldKey;
        }

        @Override
        public final String getMd5() {
            return newKey;
        }

        @Override
        public final String toString() {
            return "";
        }
    }

    /**
     * Each event the analytics layer logs is a chance to look for a new patch (at most every 10 minutes).
     */
    public static final class LogListener implements app.analytics2.Analytics.EventListener {

        private final PatchManager manager;

        public LogListener(PatchManager manager) {
            this.manager = manager;
        }

        @Override
        public final void onEvent(String eventName, int eventId, android.os.Bundle extras) {
            // Only forwards once PatchInstaller reports it is installed; onComplete still applies
            // the network and ten-minute checks.
            if (PatchInstaller.isInstalled()) {
                manager.onComplete();
            }
        }
    }

    /**
     * Sends every native library load to PatchInstaller.loadLibrary.
     */
    public final class PatchEventHandler implements NativeLoader.LibLoader {

        @Override
        public final void load(String libraryName) {
            PatchInstaller.loadLibrary(libraryName);
        }
    }
}
