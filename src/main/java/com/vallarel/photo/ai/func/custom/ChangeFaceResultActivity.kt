/*
 * Starts from one result item passed as a serializable extra and finishes at once when it is
 * missing. The player view gets the cover and a stream path in onCreate and follows the activity's
 * resume, pause and destroy. The save button downloads the mp4 with FileDownloader and reports the
 * outcome in a toast.
 */
package com.vallarel.photo.ai.func.custom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ai.network.HSChangeFaceResultListItem
import app.core.util.FileDownloader
import com.melvozo.picpik.aigpt.cn.databinding.ActivityChangeFaceResultBinding
import com.quaterel.qhy.R
import lib.ui.common.tools.toast.ToastUtil

/**
 * Shows one finished face-swap video: it plays the result and saves it to the gallery.
 */
class ChangeFaceResultActivity : AppCompatActivity() {

    companion object {
        private const val KEY_RESULT = "KEY_CHANGE_FACE_RESULT"

        /**
         * The item goes in as the only extra; onCreate reads it back with getSerializableExtra
         * under the same key.
         */
        fun start(context: Context, item: HSChangeFaceResultListItem) {
            val intent = Intent(context, ChangeFaceResultActivity::class.java)
            intent.putExtra(KEY_RESULT, item)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityChangeFaceResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? gives null for a missing extra or one of another type, and both end the activity
        // before any view is built.
        val item = intent.getSerializableExtra(KEY_RESULT) as? HSChangeFaceResultListItem
        if (item == null) {
            finish()
            return
        }
        binding = ActivityChangeFaceResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = item.name ?: ""
        // The HLS rendition streams through the video cache; the mp4 is the fallback.
        val path = item.resultM3u8Url?.takeIf { it.isNotEmpty() } ?: item.resultVideoUrl ?: ""
        // An empty m3u8 string falls through like null, so with an m3u8 url of "" and an mp4
        // present the mp4 plays; with neither, the path is empty.
        binding.playerView.preparePlayer(item.resultCoverUrl ?: "", path, 0)
        binding.btnSave.setOnClickListener { save(item) }
    }

    private fun save(item: HSChangeFaceResultListItem) {
        // Saving always uses the mp4 url, never the m3u8 one, and an empty or null url stops
        // before any download.
        val url = item.resultVideoUrl
        if (url.isNullOrEmpty()) {
            ToastUtil.show(this, R.string.e)
            return
        }
        FileDownloader.downloadFile(url, object : FileDownloader.DownloadListener {
            override fun onStart() {}

            override fun onProgress(progress: Int) {}

            override fun onSuccess(savePath: String) {
                ToastUtil.show(this@ChangeFaceResultActivity, R.string.d)
            }

            override fun onFailed() {
                ToastUtil.show(this@ChangeFaceResultActivity, R.string.e)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // onCreate can finish before binding is set, so every lifecycle hook checks isInitialized
        // first.
        if (this::binding.isInitialized) binding.playerView.resumePlayback()
    }

    override fun onPause() {
        super.onPause()
        if (this::binding.isInitialized) binding.playerView.suspendPlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::binding.isInitialized) binding.playerView.releasePlayer()
    }
}
