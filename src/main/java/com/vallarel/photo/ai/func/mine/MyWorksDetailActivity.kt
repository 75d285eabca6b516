/*
 * Shows one of the user's works, passed in as a serializable extra, together with a kind name. The
 * isVideo check decides whether the player or the picture viewer shows, and it also steers the
 * player lifecycle calls, save, share and delete. currentPicture tracks the picture on screen; the
 * thumbnail strip changes it, and a single-picture save and a picture share read it. There are
 * three ways to save: a video downloads through the storage permission helper with a progress bar,
 * several pictures go to a batch download, and one picture is written to the gallery on an IO
 * coroutine. Delete hands the id to the shared MineViewModel and closes at once.
 */
package com.vallarel.photo.ai.func.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.util.FileDownloader
import app.core.util.MediaStoreUtils
import app.data.type.MediaKind
import app.mine.viewmodel.MineViewModel
import app.model2.IndividualProductItemEntity
import app.share.dialog.ShareDialog
import com.bumptech.glide.Glide
import com.melvozo.picpik.aigpt.cn.databinding.ActivityMyWorksDetailBinding
import com.quaterel.qhy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.permission.StoragePermissionHelper

/**
 * One of the user's works: the made video plays (face swap) or the made pictures show (fashion /
 * AI paint, several of them listed below the big one); the work can be saved (all its pictures),
 * shared or deleted.
 */
class MyWorksDetailActivity : AppCompatActivity() {

    companion object {
        private const val KEY_WORK = "work"
        private const val KEY_FROM_TYPE = "fromType"

        @JvmOverloads
        fun start(context: Context, work: IndividualProductItemEntity, fromType: MediaKind = MediaKind.VIDEO) {
            val intent = Intent(context, MyWorksDetailActivity::class.java)
            intent.putExtra(KEY_WORK, work)
            intent.putExtra(KEY_FROM_TYPE, fromType.name)
            // A start from a non-activity context needs a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMyWorksDetailBinding
    /**
     * onCreate can finish before this is assigned, which is why onResume, onPause and onDestroy
     * check isInitialized first.
     */
    private lateinit var work: IndividualProductItemEntity
    private var fromType: MediaKind = MediaKind.VIDEO
    /**
     * Stays empty until showPicture runs; save and share do nothing while it is empty.
     */
    private var currentPicture: String = ""

    /**
     * A work counts as a video when its kind is VIDEO or HS_FACE, or when it carries an m3u8 URL
     * whatever its kind; for example, a picture kind with a non-empty resultM3u8Url still plays in
     * the player.
     */
    private val isVideo: Boolean
        get() = fromType == MediaKind.VIDEO || fromType == MediaKind.HS_FACE || work.resultM3u8Url.isNotEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or an extra of another type, closes the screen before anything is
        // shown.
        val entity = intent.getSerializableExtra(KEY_WORK) as? IndividualProductItemEntity
        if (entity == null) {
            finish()
            return
        }
        work = entity
        // A missing name becomes "", and valueOf throws for that or for any unknown name, so the
        // kind falls back to VIDEO.
        fromType = runCatching { MediaKind.valueOf(intent.getStringExtra(KEY_FROM_TYPE) ?: "") }
            .getOrDefault(MediaKind.VIDEO)
        binding = ActivityMyWorksDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = work.resourceName ?: ""
        binding.progressHorizontal.visibility = View.GONE
        // Making again needs the template screen, which is opened from the list, not from here.
        binding.llReform.visibility = View.GONE
        binding.btnSave.setOnClickListener { save() }
        binding.btnShare.setOnClickListener { share() }
        binding.llDelete.setOnClickListener { delete() }

        if (isVideo) {
            showVideo()
        } else {
            showPictures()
        }
    }

    override fun onResume() {
        super.onResume()
        // Work is assigned before the binding, so once work is initialised the player view exists.
        if (::work.isInitialized && isVideo) {
            binding.playerView.resumePlayback()
        }
    }

    override fun onPause() {
        if (::work.isInitialized && isVideo) {
            binding.playerView.suspendPlayback()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (::work.isInitialized && isVideo) {
            binding.playerView.releasePlayer()
        }
        super.onDestroy()
    }

    /**
     * Prefers the m3u8 stream, then resultUrl, then "".
     */
    private fun videoUrl(): String = work.resultM3u8Url.ifEmpty { work.resultUrl ?: "" }

    private fun showVideo() {
        binding.imageView.visibility = View.GONE
        binding.rvMyworks.visibility = View.GONE
        binding.playerView.visibility = View.VISIBLE
        binding.playerView.preparePlayer(work.staticUrl ?: "", videoUrl(), 0)
    }

    /**
     * The list is a copy of resultUrls; resultUrl is used only when that list is empty. For
     * example, an empty list with resultUrl "a" gives ["a"], while a list [x, y] gives [x, y] and
     * resultUrl is ignored.
     */
    private fun pictures(): List<String> {
        val urls = ArrayList<String>(work.resultUrls)
        val single = work.resultUrl ?: ""
        if (urls.isEmpty() && single.isNotEmpty()) {
            urls.add(single)
        }
        return urls
    }

    private fun showPictures() {
        binding.playerView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        val urls = pictures()
        // With no pictures the viewer loads "", and currentPicture stays empty, so save and share
        // do nothing.
        showPicture(urls.firstOrNull() ?: "")
        // The thumbnail strip appears only when there is more than one picture to choose from.
        if (urls.size > 1) {
            binding.rvMyworks.visibility = View.VISIBLE
            binding.rvMyworks.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.rvMyworks.adapter = PictureAdapter(urls)
        } else {
            binding.rvMyworks.visibility = View.GONE
        }
    }

    private fun showPicture(url: String) {
        currentPicture = url
        Glide.with(this).load(url).into(binding.imageView)
    }

    private fun save() {
        if (isVideo) {
            // Saving prefers resultUrl over the stream, the reverse of videoUrl; for example, an
            // empty resultUrl with an m3u8 URL "m" saves "m".
            val url = work.resultUrl.takeUnless { it.isNullOrEmpty() } ?: videoUrl()
            // The progress bar is reset before the download starts, and every listener outcome
            // hides it again.
            binding.progressHorizontal.visibility = View.VISIBLE
            binding.progressHorizontal.progress = 0
            StoragePermissionHelper.lazyInstance.value.requestPermission(this, url, object : FileDownloader.DownloadListener {
                override fun onStart() {}

                override fun onProgress(progress: Int) {
                    binding.progressHorizontal.progress = progress
                }

                override fun onSuccess(savePath: String) {
                    binding.progressHorizontal.visibility = View.GONE
                    Toast.makeText(this@MyWorksDetailActivity, R.string.d, Toast.LENGTH_SHORT).show()
                }

                override fun onFailed() {
                    binding.progressHorizontal.visibility = View.GONE
                    Toast.makeText(this@MyWorksDetailActivity, R.string.e, Toast.LENGTH_SHORT).show()
                }
            })
            return
        }
        val urls = pictures()
        // With several pictures, all of them are saved together under the work id, whichever one
        // is on screen; onBusy shows nothing.
        if (urls.size > 1) {
            // every picture of the work, each file named after the work
            Toast.makeText(this, R.string.f, Toast.LENGTH_SHORT).show()
            FileDownloader.downloadAll(work.id.toString(), ArrayList(urls), object : FileDownloader.BatchCallback {
                override fun onBusy() {}

                override fun onFinish() {
                    Toast.makeText(this@MyWorksDetailActivity, R.string.d, Toast.LENGTH_SHORT).show()
                }
            })
            return
        }
        // A single picture saves whatever showPicture last set.
        val url = currentPicture
        if (url.isEmpty()) return
        val context = applicationContext
        Toast.makeText(this, R.string.f, Toast.LENGTH_SHORT).show()
        // The launch is tied to lifecycleScope, so it is cancelled if the activity is destroyed
        // first; the IO block uses the application context rather than the activity.
        lifecycleScope.launch {
            val saved = withContext(Dispatchers.IO) { MediaStoreUtils.saveImageUrlToGallery(context, url, "works", "work_") }
            Toast.makeText(this@MyWorksDetailActivity, if (saved) R.string.d else R.string.e, Toast.LENGTH_SHORT).show()
        }
    }

    private fun share() {
        // A video shares its stream URL and a picture shares the one on screen; the same URL is
        // passed twice, and the last argument is 0 for a video and 1 for a picture.
        val url = if (isVideo) videoUrl() else currentPicture
        if (url.isEmpty()) return
        ShareDialog.newInstance(supportFragmentManager, url, url, if (isVideo) 0 else 1)
    }

    /**
     * The delete request goes to the shared view model by kind, and the screen closes without
     * waiting for the result.
     */
    private fun delete() {
        val viewModel = MineViewModel.instance
        if (isVideo) {
            viewModel.deleteModel(work.id)
        } else {
            viewModel.deletePictureWithToast(work.id, getString(R.string.b))
        }
        finish()
    }

    /**
     * Backs the horizontal thumbnail strip shown when a work has several pictures.
     */
    private inner class PictureAdapter(private val urls: List<String>) : RecyclerView.Adapter<PictureAdapter.Holder>() {

        inner class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            /**
             * Each thumbnail is 64 dp converted to pixels, with an end margin of one eighth of
             * that; at density 3 that is 192 px with a 24 px margin.
             */
            val size = (parent.resources.displayMetrics.density * 64).toInt()
            val image = ImageView(parent.context)
            image.layoutParams = RecyclerView.LayoutParams(size, size).apply { marginEnd = size / 8 }
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return Holder(image)
        }

        override fun getItemCount(): Int = urls.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val url = urls[position]
            Glide.with(holder.image).load(url).into(holder.image)
            // Tapping a thumbnail swaps the large image and currentPicture, which changes what
            // share sends.
            holder.image.setOnClickListener { showPicture(url) }
        }
    }
}
