/*
 * The app key is the current process name; EventStore uses it in the names of merged files.
 */
package app.report.util;

import app.util.ProcessNameUtils;

public class SdkUtils {

    public static String getAppKey() {
        return ProcessNameUtils.getProcessName();
    }

}
