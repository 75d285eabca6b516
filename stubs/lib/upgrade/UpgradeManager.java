/*
 * Stand-in for the in-house upgrade library's lib.upgrade.UpgradeManager (not in this tree, served by
 * no registry): only the two members the settings screen calls. Its update server can't be had, so
 * it asks the stand-in backend (the app's backend address, ApiUrls) for the latest version of this
 * package (GET upgrade/<package>: versionCode, url) and compares it with the installed versionCode.
 * A newer version's download is handed to the app's package downloader (app.download2), as a task
 * in its task store.
 */
package lib.upgrade;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.quaterel.qhy.R;

import org.apache.commons.io.IOUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ai.network.ApiUrls;
import app.download2.PackageDownloader;
import app.download2.TaskInfo;
import app.download2.TaskStore;
import app.util.PackageInfoHelper;

public final class UpgradeManager {

    /** Asks the server off the main thread, where the settings screen calls. */
    private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor();

    private UpgradeManager() {
    }

    /** Whether the server knows a version newer than the installed one. */
    public static boolean hasNewVersion(Context context) {
        return newerVersion(context) != null;
    }

    /**
     * The settings row's check: with nothing newer, tells the user the app is up to date; with a
     * newer version, hands its download to the package downloader.
     */
    public static void checkUpgrade(Activity activity) {
        JSONObject latest = newerVersion(activity);
        if (latest == null) {
            Toast.makeText(activity, activity.getString(R.string.xb), Toast.LENGTH_SHORT).show();
            return;
        }
        String packageName = activity.getPackageName();
        int versionCode = latest.optInt("versionCode");
        TaskStore.save(activity, new TaskInfo(packageName, latest.optString("url"), versionCode, "", 0, "",
                packageName, "", "", "", "", "", "", "", "", "", "", "", versionCode, System.currentTimeMillis()));
        PackageDownloader.getInstance(activity).startDownload(packageName, "setting");
    }

    /** The server's latest version of this package when it is newer than the installed one, else null. */
    private static JSONObject newerVersion(Context context) {
        String address = ApiUrls.getApiBase() + "upgrade/" + context.getPackageName();
        JSONObject latest;
        try {
            latest = NETWORK.submit(() -> fetch(address)).get();
        } catch (ExecutionException | InterruptedException e) {
            return null;
        }
        return latest != null && latest.optInt("versionCode") > PackageInfoHelper.getVersionCode(context) ? latest : null;
    }

    /** The JSON object at [address]; null when the server has none for it or can't be reached. */
    private static JSONObject fetch(String address) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(IOUtils.toString(in, StandardCharsets.UTF_8));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
