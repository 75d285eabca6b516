/*
 * Stand-in for the in-house upgrade library's lib.upgrade.UpgradeManager (not in this tree, served by
 * no registry): only the two members the settings screen calls. This build has no update server, so
 * no newer version is ever found and nothing is downloaded.
 */
package lib.upgrade;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.quaterel.qhy.R;

public final class UpgradeManager {

    private UpgradeManager() {
    }

    /** Whether a version newer than the installed one is known: never, without an update server. */
    public static boolean hasNewVersion(Context context) {
        return false;
    }

    /** The settings row's check: with nothing newer found, tells the user the app is up to date. */
    public static void checkUpgrade(Activity activity) {
        Toast.makeText(activity, activity.getString(R.string.xb), Toast.LENGTH_SHORT).show();
    }
}
