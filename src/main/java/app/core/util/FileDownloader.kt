/*
 * Downloads files over HTTP with one shared OkHttp client into a "picpik" folder on external
 * storage, reporting start, progress and outcome on the main thread. downloadFile runs one shared
 * download at a time that every registered listener follows. Calls made while that download runs
 * only add their listener. downloadAll walks a URL list one file at a time through
 * downloadFromIndex, which starts each next download from the previous one's success or failure
 * callback, and batchRunning blocks a second batch. Saved files are then handed to
 * MediaStoreUtils.
 */
package app.core.util

import android.os.Build
import android.os.Environment
import com.common.utils.AppUtils
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.threadFactory

/**
 * 文件下载工具
 */
object FileDownloader {

    // Name of the file saved by the shared download started in downloadFile
    private lateinit var mFileName: String
    /**
     * Keys are the listeners registered by downloadFile; the value is always 1 and is never read.
     * Soft references let the garbage collector drop a listener, after which get() yields null and
     * notification skips it.
     */
    private val listeners = ConcurrentHashMap<SoftReference<DownloadListener?>, Int>()

    /**
     * Set before the request starts and cleared when it ends. It is read and written from the
     * caller's thread and from OkHttp threads.
     */
    @Volatile
    private var running = false
    /**
     * Computed once, on first use. Above API level 29 it is the app's own external files folder,
     * otherwise a folder under the shared external storage root; both download paths save here.
     */
    private val cacheDir: String by lazy {
        if (Build.VERSION.SDK_INT > 29) {
            "${AppUtils.getApp().getExternalFilesDir(null)?.absolutePath}/picpik"
        } else {
            "${Environment.getExternalStorageDirectory().absolutePath}/picpik"
        }
    }
    val client: OkHttpClient by lazy {
        // With a core size of 0 and a SynchronousQueue, each call is handed straight to a thread,
        // and idle threads die after 60 seconds. The dispatcher below caps requests at 10; the pool
        // has no such cap, as a finishing call hands on the next one before its thread is free.
        val threadPoolExecutor = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            threadFactory("OkHttp-CBE", false)
        )
        val dispatcher = Dispatcher(threadPoolExecutor)
        dispatcher.maxRequests = 10
        dispatcher.maxRequestsPerHost = 10
        // Connect, read and write timeouts are each 15 seconds; redirects are followed and
        // connection failures retried.
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS)
            .followRedirects(true).dispatcher(dispatcher)
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * Every method is invoked through postToMain, so on the main thread; onProgress receives a
     * whole percentage.
     */
    interface DownloadListener {
        fun onStart()
        fun onProgress(progress: Int)
        fun onSuccess(savePath: String)
        fun onFailed()
    }

    /**
     * Without this, listeners stay in the map and are notified on every later downloadFile until
     * their soft reference is cleared.
     */
    fun clearListeners() {
        listeners.clear()
    }

    /**
     * Each call launches a new coroutine on the main dispatcher, so the block runs later on the UI
     * thread while the network thread carries on.
     */
    fun postToMain(block: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            block()
        }
    }

    /**
     * Only IOException from close is swallowed, so the cleanup in finally blocks does not replace
     * the outcome already reported.
     */
    private fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (_: IOException) {
            }
        }
    }

    /**
     * Each call adds a new key, because SoftReference compares by identity, so registering the
     * same listener twice notifies it twice. A null listener is stored too but is never called.
     */
    fun downloadFile(
        url: String, listener: DownloadListener?
    ) {
        listeners[SoftReference(listener)] = 1
        // A call arriving during a download attaches its listener to that download, whatever url
        // it passed, and returns.
        if (running) {
            return
        }

        running = true
        mFileName = FileUtils.getFileName(url)
        val builder: Request.Builder = Request.Builder()
        builder.url(url)
        client.newCall(builder.build()).enqueue(object : Callback {
            // running is cleared before notifying, so a listener may start a new download from
            // onFailed.
            override fun onFailure(call: Call, e: IOException) {
                running = false
                postToMain {
                    listeners.keys.forEach { c ->
                        c.get()?.onFailed()
                    }
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val buff = ByteArray(2048)
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                try {
                    // Non-200 responses report failure and clear running; finally still runs but
                    // closes nothing, since both streams are still null.
                    if (response.code != 200) {
                        postToMain {
                            listeners.keys.forEach { c ->
                                c.get()?.onFailed()
                            }
                        }
                        running = false
                        return
                    }
                    postToMain {
                        listeners.keys.forEach { c ->
                            c.get()?.onStart()
                        }
                    }
                    val directory = File(cacheDir)
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    // An existing file of the same name is deleted and replaced.
                    val file = File(directory, mFileName)
                    if (file.exists()) {
                        file.delete()
                    }
                    file.createNewFile()
                    inputStream = response.body!!.byteStream()
                    val contentLength: Long = response.body!!.contentLength()
                    outputStream = FileOutputStream(file)
                    var read: Int
                    var sum: Long = 0
                    while (inputStream!!.read(buff).also { read = it } != -1) {
                        outputStream!!.write(buff, 0, read)
                        sum += read.toLong()
                        // Percentage of bytes read against the declared body length: 1024 of 4096
                        // bytes gives 25. One main-thread post is made per chunk of up to 2048
                        // bytes.
                        val pro = (sum * 1.0f / contentLength * 100).toInt()
                        postToMain {
                            listeners.keys.forEach { c ->
                                c.get()?.onProgress(pro)
                            }
                        }
                    }
                    outputStream.flush()
                    val filepath = "${cacheDir}/${mFileName}"
                    postToMain {
                        listeners.keys.forEach { c ->
                            c.get()?.onSuccess(filepath)
                        }
                    }
                    // Runs on the OkHttp thread after onSuccess has only been posted, so no order
                    // between the listeners' onSuccess and this insertion is guaranteed.
                    MediaStoreUtils.insertVideoIntoMediaStore(AppUtils.getApp(), filepath)
                } catch (e: Exception) {
                    postToMain {
                        listeners.keys.forEach { c ->
                            c.get()?.onFailed()
                        }
                    }
                } finally {
                    closeQuietly(inputStream)
                    closeQuietly(outputStream)
                }
                // Cleared only after both streams are closed, so the next downloadFile starts once
                // this file is released.
                running = false
            }
        })
    }

    /**
     * Saves into cacheDir and notifies only the given listener, with no running guard, so calls
     * may overlap; downloadFromIndex is its only caller and the file goes to the gallery as an
     * image.
     */
    private fun downloadWithName(
        name: String, url: String, listener: DownloadListener
    ) {
        val time = System.currentTimeMillis()
        // If FileUtils yields a.jpg for url and name is w1, the saved file is w1-a.jpg.
        val fileName = "${name}-" + FileUtils.getFileName(url)
        val builder: Request.Builder = Request.Builder()
        builder.url(url)
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                postToMain { listener.onFailed() }
            }

            override fun onResponse(call: Call, response: Response) {
                val code: Int = response.code
                if (code == 200) {
                    postToMain { listener.onStart() }
                    val buff = ByteArray(2048)
                    var inputStream: InputStream? = null
                    var outputStream: FileOutputStream? = null
                    try {
                        val directory = File(cacheDir)
                        if (!directory.exists()) {
                            directory.mkdirs()
                        }
                        val file = File(directory, fileName)
                        if (file.exists()) {
                            file.delete()
                        }
                        file.createNewFile()
                        inputStream = response.body!!.byteStream()
                        val contentLength: Long = response.body!!.contentLength()
                        outputStream = FileOutputStream(file)
                        var read: Int
                        var sum: Long = 0
                        while (inputStream!!.read(buff).also { read = it } != -1) {
                            outputStream!!.write(buff, 0, read)
                            sum += read.toLong()
                            val pro = (sum * 1.0f / contentLength * 100).toInt()
                            postToMain { listener.onProgress(pro) }
                        }
                        outputStream.flush()
                        val filepath = "${cacheDir}/${fileName}"
                        postToMain { listener.onSuccess(filepath) }
                        MediaStoreUtils.insertImageIntoGallery(AppUtils.getApp(), filepath)
                    } catch (e: Exception) {
                        postToMain { listener.onFailed() }
                    } finally {
                        closeQuietly(inputStream)
                        closeQuietly(outputStream)
                    }
                } else {
                    postToMain { listener.onFailed() }
                }
            }
        })
    }

    /**
     * Set by downloadAll and cleared only when downloadFromIndex passes the last url.
     */
    var batchRunning = false

    /**
     * A second batch while one runs gets onBusy synchronously on the caller's thread. With an
     * empty list the batch ends at once: batchRunning is reset and onFinish runs on the caller's
     * thread.
     */
    fun downloadAll(workId: String, urls: ArrayList<String>, callback: BatchCallback) {
        if (batchRunning) {
            callback.onBusy()
            return
        }
        batchRunning = true
        downloadFromIndex(workId, 0, urls, callback)
    }

    /**
     * Advances through callbacks rather than a loop: success and failure both move to index + 1,
     * so a failed url is skipped, not retried, and files download one at a time. Each next step
     * starts from a main-thread coroutine, so the stack does not deepen with the list. With 3
     * urls, indexes 0, 1 and 2 download and index 3 ends the batch.
     */
    private fun downloadFromIndex(
        workId: String,
        index: Int,
        urls: ArrayList<String>,
        callback: BatchCallback
    ) {
        if (index < urls.size) {
            val url = urls[index]
            downloadWithName(workId, url, object : FileDownloader.DownloadListener {
                override fun onStart() {}
                override fun onProgress(progress: Int) {}
                override fun onSuccess(savePath: String) {
                    downloadFromIndex(workId, index + 1, urls, callback)
                }

                override fun onFailed() {
                    downloadFromIndex(workId, index + 1, urls, callback)
                }
            })
        } else {
            // For a non-empty list this runs on the main thread, from the last download's
            // callback.
            batchRunning = false
            callback.onFinish()
        }
    }

    interface BatchCallback {
        fun onBusy()
        fun onFinish()
    }
}
