/*
 * The version code comes from PackageInfoHelper, and a session id is the hash of a configured
 * prefix followed by the current time in milliseconds.
 */
package app.report.util;

import android.content.Context;

import app.util.PackageInfoHelper;
import app.util.Hashes;
import app.ai.picture.MatrixConfig;

public class IdUtils {

    public static int getVersionCode(Context context) {
        return PackageInfoHelper.getVersionCode(context);
    }


    public static String generateSessionId(Context context) {
        return Hashes.hashString(MatrixConfig.getMatrixValue("") + System.currentTimeMillis());
    }
}
