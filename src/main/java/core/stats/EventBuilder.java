/*
 * Two static factories put download facts into a fresh Bundle under fixed keys; both share the id,
 * network, report and url keys, so the start and result events of one download carry matching
 * fields.
 */
package core.stats;

import android.os.Bundle;

/**
 * Builds the parameter bundles of the package download events (start and result).
 */
public final class EventBuilder {

    /**
     * Keys ending in _l are written with putLong, those ending in _s with putString.
     */
    private static final String KEY_DOWNLOAD_ID = "download_id_l";
    private static final String KEY_NETWORK = "network_s";
    private static final String KEY_REPORT = "report_s";
    private static final String KEY_PATH = "path_s";
    private static final String KEY_URL = "url_s";
    private static final String KEY_RESULT = "result_l";
    private static final String KEY_STATUS = "status_l";
    private static final String KEY_PACKAGE = "package_s";
    private static final String KEY_EXTRA = "extra_s";

    private EventBuilder() {
    }

    public static Bundle buildResultEvent(long downloadId, String network, String report, String url, int result, String extra) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_DOWNLOAD_ID, downloadId);
        // Null strings are stored as null values, not left out.
        bundle.putString(KEY_NETWORK, network);
        bundle.putString(KEY_REPORT, report);
        bundle.putString(KEY_URL, url);
        // The int result is widened to long to match its _l key; status is handled the same way.
        bundle.putLong(KEY_RESULT, result);
        bundle.putString(KEY_EXTRA, extra);
        return bundle;
    }

    public static Bundle buildStartEvent(long downloadId, String network, String report, String path, int status, String packageName, String url) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_DOWNLOAD_ID, downloadId);
        bundle.putString(KEY_NETWORK, network);
        bundle.putString(KEY_REPORT, report);
        bundle.putString(KEY_PATH, path);
        bundle.putLong(KEY_STATUS, status);
        bundle.putString(KEY_PACKAGE, packageName);
        bundle.putString(KEY_URL, url);
        return bundle;
    }
}
