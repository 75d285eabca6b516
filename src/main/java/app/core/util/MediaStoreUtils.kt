package app.core.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import com.bumptech.glide.Glide

/**
 * Makes downloaded files visible in the system gallery: copies them into MediaStore (Android 10
 * and later) or registers the file where it lies (earlier versions).
 */
object MediaStoreUtils {

    @JvmStatic
    fun insertVideoIntoMediaStore(context: Context, path: String): Uri? =
        insert(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", Environment.DIRECTORY_MOVIES)

    @JvmStatic
    fun insertImageIntoGallery(context: Context, path: String): Uri? {
        val mime = if (path.endsWith(".png", true)) "image/png" else "image/jpeg"
        return insert(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mime, Environment.DIRECTORY_PICTURES)
    }

    /**
     * Loads the image at [url], writes it as a JPEG into the app's [directory] and adds it to the
     * gallery; false when any step fails. Blocks: call it off the main thread.
     */
    fun saveImageUrlToGallery(context: Context, url: String, directory: String, prefix: String): Boolean = try {
        val bitmap = Glide.with(context).asBitmap().load(url).submit().get()
        val dir = FileHelper.getOrCreateDirectory(context, directory)
        val file = File(dir, prefix + System.currentTimeMillis() + ".jpg")
        dir != null && FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } &&
            insertImageIntoGallery(context, file.absolutePath) != null
    } catch (e: Exception) {
        false
    }

    private fun insert(context: Context, path: String, collection: Uri, mime: String, directory: String): Uri? {
        val file = File(path)
        if (!file.exists()) {
            return null
        }
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, mime)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(collection, values) ?: return null
                resolver.openOutputStream(uri)?.use { out ->
                    FileInputStream(file).use { input -> input.copyTo(out) }
                }
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                uri
            } else {
                val uri = Uri.fromFile(file)
                @Suppress("DEPRECATION")
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                uri
            }
        } catch (e: Exception) {
            null
        }
    }
}
