/*
 * Derives two preferences file names from the current process name plus two MatrixConfig values,
 * then opens them through CachedPreferences with the application context. Because the process name
 * is part of each file name, processes with different names get different files.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.core.AppContext;
import app.ai.picture.MatrixConfig;
import app.prefs2.CachedPreferences;
import app.util.ProcessNameUtils;

public class PrefsKeys {
    public static String getPrefsName() {
        return ProcessNameUtils.getProcessName() + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("");
    }

    public static String getSecondaryPrefsName() {
        return ProcessNameUtils.getProcessName() + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("");
    }

    /**
     * Each call opens the file again and returns a fresh Editor. Its changes are written only once
     * the caller calls commit or apply.
     */
    public static SharedPreferences.Editor editPrefs() {
        SharedPreferences prefs = CachedPreferences.open(AppContext.getContext(), getPrefsName());
        return prefs.edit();
    }

    public static SharedPreferences getPrefs() {
        return CachedPreferences.open(AppContext.getContext(), getPrefsName());
    }

    public static SharedPreferences.Editor editSecondaryPrefs() {
        SharedPreferences prefs = CachedPreferences.open(AppContext.getContext(), getSecondaryPrefsName());
        return prefs.edit();
    }

    public static SharedPreferences getSecondaryPrefs() {
        return CachedPreferences.open(AppContext.getContext(), getSecondaryPrefsName());
    }
}
