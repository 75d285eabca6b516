package app.util.activity;

import com.common.utils.U;

import app.storage.FileUtil;

/**
 * A named preferences file of the app, read and written through FileUtil (a thin name kept for
 * callers that hold one file).
 */
public final class SharedPrefs {

    private final String name;

    private SharedPrefs(String name) {
        this.name = name;
    }

    public static SharedPrefs get(String name) {
        return new SharedPrefs(name);
    }

    public int getInt(String key, int defValue) {
        return FileUtil.getInt(U.getApp(), name, key, defValue);
    }

    public void putInt(String key, int value) {
        FileUtil.putIntPref(U.getApp(), name, key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return FileUtil.getBooleanPref(U.getApp(), name, key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        FileUtil.putBooleanPref(U.getApp(), name, key, value);
    }
}
