/*
 * Reports whether shared external storage is mounted read-write; a read-only or missing state
 * returns false.
 */
package app.webview.cache;

import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;

public final class StorageUtil {
    public static final StorageUtil instance = new StorageUtil();
    
    public final boolean isExternalStorageMounted() {
        return Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted");
    }
}
