/*
 * Setters choose a local file path or a raw id; shouldIntercept decides whether a request
 * qualifies, and intercept opens the stream and remembers the source for that url. An existing
 * file wins over a raw id. attach only sets web view settings and installs no interception.
 */
package app.webview

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

/**
 * Serves the VIP page's video from the device: when a local video is set (a file path from the
 * caller, or a raw resource id from the intent), the page's request for an mp4 is answered with it
 * instead of going to the network. An url keeps the source it was first answered from until
 * clearCache, so a page that reloads its video gets the same one.
 */
object WebRequestInterceptor {

    /** The same object under the name the Java callers use. */
    @JvmField
    val instance: WebRequestInterceptor = this

    private var videoPath: String = ""
    private var videoPosition: Int = -1
    /**
     * -1 means no raw resource; only ids above 0 count as set.
     */
    private var rawId: Int = -1

    /** Urls already answered locally, with the source that answered them (a path or "raw:id"). */
    private val answered = ConcurrentHashMap<String, String>()

    fun setVideoPath(path: String?) {
        videoPath = path ?: ""
    }

    fun setVideoPosition(position: Int) {
        videoPosition = position
    }

    fun getVideoPosition(): Int = videoPosition

    fun setRawId(id: Int) {
        rawId = id
    }

    fun clearCache() {
        answered.clear()
    }

    /** Sets up a page web view the way the VIP pages need it: scripts, DOM storage, autoplay. */
    fun attach(context: Context, webView: WebView) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.mediaPlaybackRequiresUserGesture = false
        // Each call appends again, so attaching the same web view twice repeats the package name.
        settings.userAgentString = settings.userAgentString + " " + context.packageName
    }

    private fun hasLocalVideo(): Boolean =
        (videoPath.isNotEmpty() && File(videoPath).isFile) || rawId > 0

    /** The current local video as a source: its path, or "raw:id". */
    private fun currentSource(): String? = when {
        videoPath.isNotEmpty() && File(videoPath).isFile -> videoPath
        rawId > 0 -> "raw:$rawId"
        else -> null
    }

    fun shouldIntercept(request: WebResourceRequest): Boolean {
        val path = request.url?.path ?: return false
        // Only GET requests whose path ends in .mp4, in any case, qualify; for example
        // /v/intro.MP4 does. The query is not part of the path.
        if (!request.method.equals("GET", ignoreCase = true) || !path.endsWith(".mp4", ignoreCase = true)) {
            return false
        }
        // A url answered before still qualifies after the local video is unset, until clearCache.
        return answered.containsKey(request.url.toString()) || hasLocalVideo()
    }

    fun intercept(context: Context, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        // A remembered source beats the current one; with neither, the result is null and there is
        // no local answer.
        val source = answered[url] ?: currentSource() ?: return null
        val stream: InputStream = try {
            if (source.startsWith("raw:")) {
                // Example: the source "raw:7" opens raw resource 7. A file or resource that cannot
                // be opened gives null and is not remembered.
                context.resources.openRawResource(source.removePrefix("raw:").toInt())
            } else {
                FileInputStream(source)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        // The source is recorded only after the stream opened, so a failed attempt can later be
        // answered from another source.
        answered[url] = source
        return WebResourceResponse("video/mp4", null, stream)
    }
}
