/*
 * Resolves a named cache subdirectory under external cache storage when it is mounted, otherwise
 * under internal cache. It creates the directory if needed and returns its absolute path.
 */
package app.webview.cache;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CacheDirs {
    public static final CacheDirs instance = new CacheDirs();
    
    /**
     * 获取缓存路径
     */
    public final String getCacheDirPath(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        File file = StorageUtil.instance.isExternalStorageMounted()
                ? new File(context.getExternalCacheDir(), name)
                : new File(context.getCacheDir(), name);
        // mkdirs returns false when the directory already exists, and the path is returned either
        // way.
        file.mkdirs();
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "{\n            File(conte… }.absolutePath\n        }");
        return absolutePath;
    }
}
