/*
 * Helpers for cache folders and file checks.
 */
package app.core.util

import android.content.Context
import java.io.File

/**
 * Files of the app: cache folders and existence checks.
 */
object FileHelper {

    @JvmStatic
    val instance: FileHelper
        get() = this

    /** The folder of that name under the app's cache dir, created if missing; null if it cannot be. */
    @JvmStatic
    fun getOrCreateDirectory(context: Context, name: String): File? {
        // The external cache is preferred, and the internal cache dir is used when the external
        // one is unavailable.
        val base = context.externalCacheDir ?: context.cacheDir ?: return null
        val dir = File(base, name)
        if (!dir.exists() && !dir.mkdirs()) {
            return null
        }
        // Also null when the name already exists as a plain file.
        return if (dir.isDirectory) dir else null
    }

    @JvmStatic
    fun fileExists(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        val file = File(path)
        // An empty file counts as absent.
        return file.exists() && file.isFile && file.length() > 0
    }
}
