package app.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Copies a picture as PNG into the app's cache ("makeCache"), so the upload sends one format
 * whatever the source was. Returns the copy, or null if the picture cannot be read or written.
 */
fun copyAsPngToCache(file: File, context: Context): File? {
    if (!file.exists()) {
        return null
    }
    val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return null
    return try {
        val dir = FileHelper.getOrCreateDirectory(context, "makeCache") ?: return null
        val target = File(dir, file.nameWithoutExtension + ".png")
        FileOutputStream(target).use { out ->
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null
            }
        }
        target
    } catch (e: Exception) {
        null
    } finally {
        bitmap.recycle()
    }
}
