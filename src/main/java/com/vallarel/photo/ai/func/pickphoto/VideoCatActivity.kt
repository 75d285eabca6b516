/*
 * Lets the user trim a video. The activity plays the URL from its intent and shows a horizontally
 * scrolling strip of thumbnails, and two drag handles over that strip pick a start and an end.
 * Handle positions are kept as pixel offsets from the left margin. They become milliseconds by
 * multiplying by msPerPixel and adding the strip's scroll, which FrameAdapter.toPixels converts.
 * onPrepared sets msPerPixel, so the handles mean nothing before it runs. The frame callback keeps
 * playback looping inside the range and moves the progress marker, and the cut button exports the
 * range with VideoCompress, returning the new path as the activity result.
 */
package com.vallarel.photo.ai.func.pickphoto

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.utils.AppUtils
import com.vallarel.photo.ai.template.widget.VideoPlayerView
import com.vallarel.photo.ai.widget.CatVideoLayout
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityVideoCatBinding
import app.core.util.ScreenUtil
import app.core.util.VideoCompress
import app.media.common.core.video.preload.PlayStateListener
import app.base.BaseActivity
import com.google.android.exoplayer2.video.VideoFrameMetadataListener
import com.gyf.immersionbar.ImmersionBar
import app.media.preload.SyncSettings
import lib.ui.common.tools.toast.ToastUtil
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingDeque
import kotlin.math.ceil

class VideoCatActivity : BaseActivity() {

    companion object {
        private const val KEY_VIDEO_URL = "KEY_VIDEO_URL"

        /**
         * Builds the launch intent. onCreate reads the URL back, and a missing extra becomes an
         * empty string.
         */
        fun createIntent(context: Context, videoUrl: String): Intent {
            val intent = Intent(context, VideoCatActivity::class.java)
            intent.putExtra(KEY_VIDEO_URL, videoUrl)
            return intent
        }
    }

    /**
     * Width in pixels of the thumbnail strip, which is the screen width minus 80dp. One tenth of
     * it is a thumbnail's width.
     */
    private var frameWidth = 0
    private var edgeMargin = 0

    /**
     * Despite the suffix, these two hold handle positions in pixels measured from edgeMargin, set
     * by the drag listener. startPosition and endPosition turn them into milliseconds.
     */
    private var dragStartMs = 0L
    private var dragEndMs = 0L
    /**
     * Accumulates the strip's horizontal scroll in pixels, because onScrolled adds dx.
     * FrameAdapter.toPixels converts it to the milliseconds scrolled past.
     */
    private var frameOffsetMs = 0L
    /**
     * Holds the last accepted frame time, in milliseconds, because onFrameAvailable divides
     * microseconds by 1000.
     */
    private var lastPlayedSec = 0L // 最后播放时间(毫秒)

    private var frameAdapter: FrameAdapter? = null
    private var exporting = false // 正在导出视频

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    private var binding: ActivityVideoCatBinding? = null

    private var videoUrl = ""
    /**
     * Stays -1 until onPrepared reads it from the player. The cut button does nothing while it is
     * negative.
     */
    private var durationMs = -1L
    /**
     * Milliseconds per strip pixel, set in onPrepared. Until then it is -1.
     */
    private var msPerPixel = -1.0

    private val frameListener = VideoFrameMetadataListener { time, _, _, _ ->
        onFrameAvailable(time)
    }

    private val playStateListener = object : PlayStateListener {
        override fun start() {}

        override fun onCompletion() {}

        override fun onPrepared() {
            durationMs = binding?.videoPlay?.duration ?: -1L
            runOnUiThread {
                binding?.videoDurationTime?.text = SyncSettings.formatDuration(durationMs)
                // The visible strip spans at most 60 seconds. With 120 s of video and a 1000 px
                // strip, seekMs is 60000 and msPerPixel is 60, so the minimum handle gap of 3000
                // ms becomes 50 px.
                val seekMs = if (durationMs > 60000) 60000L else durationMs
                msPerPixel = seekMs.toDouble() / frameWidth
                binding?.catVideoLayout?.setMinPix(
                    (3000 / msPerPixel).toInt()
                )

                // initialize or reset
                if (dragEndMs == frameWidth.toLong()) {
                    // dragEndMs still equals frameWidth only before any drag, so only then are the
                    // tip and end label filled from the whole visible span.
                    binding?.videoCutTip?.text = AppUtils.getString(
                        R.string.zf,
                        ((seekMs / 1000).toInt().toString())
                    )
                    binding?.videoCatEndTime?.text = SyncSettings.formatDuration(endPosition())
                }
            }
        }


        override fun onPlayingChanged(i: Boolean) {}
        override fun onError(i: String?) {}
        override fun onRelease() {}
        override fun onBufferingStart() {}
        override fun onBufferingEnd() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the status bar transparent with dark icons and keeps content clear of the system
        // bars.
        val imm = ImmersionBar.with(this)
        imm.transparentStatusBar()
        imm.statusBarDarkFont(true)
        imm.navigationBarColor(R.color.a_)
        imm.fitsSystemWindows(true)
        imm.init()

        // dragEndMs starts at the full strip width so the end handle covers the whole visible
        // span. onPrepared checks for this value to fill the first labels.
        frameWidth = ScreenUtil.getWidthPixels() - AppUtils.dp2px(this, 80)
        edgeMargin = AppUtils.dp2px(this, 20)
        dragEndMs = frameWidth.toLong() // default is full width

        binding = ActivityVideoCatBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        videoUrl = intent.getStringExtra(KEY_VIDEO_URL) ?: ""
        // setupFrameList wires the player, listeners and thumbnail adapter, so frameWidth and
        // edgeMargin must already be set.
        setupFrameList(videoUrl)
    }

    /**
     * Detaches the player and the frame listener, then the adapter stops its decode thread and
     * recycles its bitmaps.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.videoPlay?.clearMedia()
        binding?.videoPlay?.clearFrameListener(frameListener)
        frameAdapter?.recycleBitmaps()
    }

    override fun onResume() {
        super.onResume()
        binding?.videoPlay?.resumePlayback()
    }

    // 视频帧回调，每隔约 >= 17ms 更新播放时间（用于裁剪视频预览）
    private fun onFrameAvailable(timeUs: Long) {
        val timeSec = timeUs / 1000L
        // An update is posted when time went backwards, as after a seek or loop, or when it moved
        // more than 16 ms past the last accepted time.
        if (lastPlayedSec > timeSec || timeSec - lastPlayedSec > 16) {
            lastPlayedSec = timeSec
            runOnUiThread { updatePlayback(timeSec) }
        }
    }

    // 根据播放时间，更新当前播放时刻和滑动位置
    private fun updatePlayback(timeSec: Long) {
        // Both bounds are absolute milliseconds, including the scrolled-past part.
        val endSec = endPosition()
        val startSec = startPosition()
        // 当播放时间超出裁剪范围，重新跳转到起始点
        if ((1 <= endSec && endSec < timeSec) || timeSec < startSec) {
            binding?.videoPlay?.seekTo(startSec)
            binding?.videoPlay?.startPlayback()
        }
        binding?.videoCurrentTime?.text = SyncSettings.formatDuration(lastPlayedSec)
        // Maps the time back to a pixel by subtracting the scrolled-past milliseconds, dividing by
        // msPerPixel and adding the margin. With 60 ms/px, 12000 ms scrolled and a time of 18000
        // ms, the marker lands at 100 + edgeMargin.
        val px = (lastPlayedSec - (frameAdapter?.toPixels(frameOffsetMs) ?: 0.0)) / msPerPixel + edgeMargin
        binding?.catVideoLayout?.setProgressX(px.toFloat())
    }

    // 设置列表内容
    private fun setupFrameList(url: String?) {
        if (url == null) return
        // The frame listener drives the range looping and the progress marker. The state listener
        // supplies the duration and msPerPixel.
        binding?.videoPlay?.playVideo(url, 2)
        binding?.videoPlay?.setFrameListener(frameListener)  // update playback
        binding?.videoPlay?.playStateListener = playStateListener // get duration

        loadVideo(url)
        // Taps that come within 800 ms of the last accepted one are ignored.
        binding?.videoCatBt?.setOnClickListener(
            DebouncedCatButtonListener(
                binding!!.videoCatBt,
                800,
                this
            )
        )
        binding?.catVideoLayout?.setOnDragListener { startPix, endPix ->
            dragStartMs = startPix.toLong() - edgeMargin
            dragEndMs = endPix.toLong() - edgeMargin
            val seconds: Double = (dragEndMs - dragStartMs) * msPerPixel
            binding?.videoCutTip?.text = AppUtils.getString(
                R.string.zf,
                (ceil(seconds / 1000).toInt().toString())
            )

            binding?.videoCatStartTime?.text = SyncSettings.formatDuration(startPosition())
            // The end label is rounded up to the next whole second to match the tip.
            binding?.videoCatEndTime?.text = SyncSettings.formatDuration(
                ((ceil(endPosition() / 1000f) * 1000).toLong())
            )
        }
        binding?.catVideoLayout?.setOnProgressDragListener { event, pix ->
            when (event?.action) {
                // Playback pauses while the marker is held and resumes on release. Each move seeks
                // to the pixel's time plus the scrolled-past milliseconds.
                MotionEvent.ACTION_DOWN -> binding?.videoPlay?.stopPlayback(true)
                MotionEvent.ACTION_UP -> binding?.videoPlay?.startPlayback()
                MotionEvent.ACTION_MOVE -> {
                    val timePix = pix - edgeMargin
                    binding?.videoPlay?.seekTo(
                        (timePix * msPerPixel + (frameAdapter?.toPixels(frameOffsetMs)
                            ?: 0.0)).toLong()
                    )
                }

                else -> {}
            }
        }
        // Setting a listener makes the export overlay clickable, so it takes taps instead of
        // letting them reach the views beneath it.
        binding?.catVideoProgress?.setOnClickListener { }
        binding?.videoFrameList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dx is in pixels. Both labels change because both positions include this scroll
                // term.
                frameOffsetMs += dx
                binding?.videoCatStartTime?.text = SyncSettings.formatDuration(startPosition())
                binding?.videoCatEndTime?.text = SyncSettings.formatDuration(endPosition())
            }
        })
        binding?.ivIconBack?.setOnClickListener(
            DebouncedBackButtonListener(
                binding!!.ivIconBack,
                800,
                this
            )
        )
    }

    private fun endPosition(): Long {
        // Example: with the end at 500 px, 60 ms/px and 200 px scrolled, this gives 30000 + 12000
        // = 42000 ms.
        return (dragEndMs * msPerPixel + (frameAdapter?.toPixels(frameOffsetMs) ?: 0.0)).toLong()
    }

    private fun startPosition(): Long {
        return (dragStartMs * msPerPixel + (frameAdapter?.toPixels(frameOffsetMs) ?: 0.0)).toLong()
    }

    private fun loadVideo(url: String) {
        binding?.videoFrameList?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        frameAdapter = FrameAdapter(this, url, mainHandler, frameWidth) {
            // Tapping a thumbnail seeks the player to that thumbnail's time, converted from
            // microseconds to milliseconds.
            binding?.videoPlay?.seekTo(it.timeUs / 1000)
        }
        binding?.videoFrameList?.adapter = frameAdapter
    }

    // add debounce for video cat button
    private class DebouncedCatButtonListener(
        private val view: View,
        private val interval: Long,
        private val activity: VideoCatActivity
    ) :
        View.OnClickListener {

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            val lastClickTime = AppUtils.getLastClickTime(view)
            // Passes when the interval has passed since the time AppUtils recorded for this view,
            // or whenever the view is Checkable. Export starts only after onPrepared has set a
            // non-negative duration.
            if (now - lastClickTime > interval || view is Checkable) {
                AppUtils.setLastClickTime(view, now)
                (view as AppCompatButton).apply {
                    if (activity.durationMs >= 0) {
                        activity.onPlayRequested()
                    }
                }
            }
        }
    }

    // add debounce for back button
    private class DebouncedBackButtonListener(
        private val view: View,
        private val interval: Long,
        private val activity: VideoCatActivity
    ) :
        View.OnClickListener {

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            val lastClickTime = AppUtils.getLastClickTime(view)
            // Same debounce, then closes the screen without setting a result.
            if (now - lastClickTime > interval || view is Checkable) {
                AppUtils.setLastClickTime(view, now)
                (view as AppCompatImageView).apply {
                    activity.finish()
                }
            }
        }
    }

    /** cut and export the selected video range */
    private fun onPlayRequested() {
        // exporting blocks re-entry until the compress callback clears it.
        if (exporting) return

        exporting = true
        binding?.catVideoProgress?.visibility = View.VISIBLE

        val start = startPosition().toInt()
        var end = endPosition().toInt()
        val durationRange = end - start
        // Caps the export just under a minute. A start of 5000 and an end of 65000 span 60000, so
        // end becomes 64000.
        if (durationRange >= 59000) {
            end = start + 60000 - 1000
        }
        VideoCompress.compressVideo(
            this,
            videoUrl, null, start, end,
            { success, path ->
                exporting = false
                // 完成视频裁剪，将结果返回给调用方
                if (success) {
                    val intent = Intent()
                    intent.putExtra("KEY_CAT_VIDEO", path)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    binding?.catVideoProgress?.let {
                        // The change is posted to the view, which puts it on the UI thread.
                        it.post {
                            it.visibility = View.GONE
                        }
                    }
                    ToastUtil.showToast(
                        this,
                        R.string.ce
                    )
                }
            },
            { progress ->
                binding?.progressBar?.let {
                    // Progress values are posted to the bar the same way.
                    it.post {
                        it.progress = progress
                    }
                }
            }
        )
    }

    /**
     * Builds the thumbnail list once in init from the video's metadata and decodes bitmaps lazily.
     * Binding a row queues its index, a background thread takes indices and decodes frames with
     * one MediaMetadataRetriever, and the main handler rebinds the row once its bitmap is ready.
     * recycleBitmaps stops that thread and frees the bitmaps.
     */
    private class FrameAdapter(
        private val context: Context, videoUrl: String, mainHandler: Handler, availableWidth: Int, onFrameSelected: ((VideoFrame) -> Unit)?
    ) : RecyclerView.Adapter<FrameViewHolder>()  {
        private val frames: MutableList<VideoFrame> = ArrayList()
        private var videoUrl: String? = videoUrl
        private var mainHandler: Handler? = mainHandler
        private var retriever: MediaMetadataRetriever? = MediaMetadataRetriever()
        private var frameWidth = 0
        private var frameHeight = 0
        private var onFrameSelected: ((VideoFrame) -> Unit)? = onFrameSelected

        private var millisPerPixel = 0.0
        private var lastItemWidth = 0

        /**
         * The decode thread reads this flag and the main thread writes it, which is why it is
         * volatile.
         */
        @Volatile private var running = true

        /**
         * runCatching swallows any failure, including the interrupt from recycleBitmaps, so the
         * loop ends only when running is false.
         */
        private val decodeThread = object : Thread() {
            override fun run() {
                // 线程循环解码每张图片
                while (running) {
                    runCatching {
                        val index = frameQueue.take()
                        runCatching { loadFrame(index) }
                    }
                }
            }
        }
        /**
         * This initializer runs before init, so the queue exists when init starts the thread that
         * takes from it.
         */
        private var frameQueue = LinkedBlockingDeque<Int>()

        init {
            frames.clear()
            try {
                retriever?.setDataSource(videoUrl)
                val duration = retriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
                val videoHeight = retriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    ?.toInt() ?: 0
                val videoWidth = retriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    ?.toInt() ?: 0
                // Thumbnails are 6 s apart for videos over a minute, otherwise a tenth of the
                // duration apart. Example: 125000 ms gives frames at 0 through 114000, which is 20
                // items. With 100 px items, the 5000 ms remainder becomes a trailing item 83 px
                // wide.
                val step = if (duration > 60000) 6000L else duration / 10
                // A duration under 10 ms makes step 0, and a zero step throws. The catch below
                // then leaves the list empty and the decode thread unstarted.
                for (timeMs in 0..(duration - step) step step) {
                    this.frames.add(VideoFrame(timeMs * 1000))
                }
                frameWidth = availableWidth / 10
                lastItemWidth = ((duration % step).toDouble() / step * frameWidth).toInt()
                if (lastItemWidth > 0)
                    this.frames.add(VideoFrame(duration * 1000, null, lastItemWidth))
                // toPixels multiplies by it, so it turns scrolled pixels into milliseconds.
                millisPerPixel = (step.toDouble() / frameWidth)
                if (videoWidth > 0 && videoHeight > 0) {
                    // Thumbnail height keeps the video's aspect ratio. If the size metadata is
                    // missing it stays 0, and no thumbnail is ever decoded.
                    frameHeight = ((videoHeight * (frameWidth.toFloat() / videoWidth)).toInt())
                }

                running = true
                frameQueue.clear()
                decodeThread.start()

            } catch (e: Throwable) {
                // ignore
            }
        }

        fun toPixels(duration: Long): Double {
            return duration * millisPerPixel
        }

        fun recycleBitmaps() {
            // Stopping the flag ends the loop only after the current take() returns. Interrupting
            // wakes a thread blocked on an empty queue so it can exit.
            running = false
            decodeThread.interrupt()
            for (it in frames) {
                it.bitmap?.recycle()
            }
        }

        /**
         * Runs on the decode thread. From API 28 the retriever scales the frame itself. Before
         * that, the full frame is decoded and scaled, and the original is recycled. The row is
         * refreshed through the main handler so the adapter notification runs on the UI thread.
         */
        private fun loadFrame(index: Int) {
            if (frameHeight <= 0) return  // not the correct height for present
            val bitmap: Bitmap? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                retriever?.getScaledFrameAtTime(frames[index].timeUs, MediaMetadataRetriever.OPTION_CLOSEST, frameWidth, frameHeight)
            } else {
                val frame = retriever?.getFrameAtTime(frames[index].timeUs, MediaMetadataRetriever.OPTION_CLOSEST) ?: return
                Bitmap.createScaledBitmap(frame, frameWidth, frameHeight, true).also {
                    frame.recycle()  // recycle original bitmaps
                }
            }
            if (bitmap == null) return  // decode error
            frames[index].bitmap = bitmap
            mainHandler?.post { notifyItemChanged(index) }
        }

        override fun onBindViewHolder(holder: FrameViewHolder, position: Int) {
            if (frames[position].bitmap == null) {
                // request load bitmap
                if (frameHeight > 0 && !frameQueue.contains(position)) {
                    frameQueue.addFirst(position)
                    if (frameQueue.size > 11)
                        frameQueue.removeLast()
                }
            } else {
                // use loaded bitmap
                holder.imageView.setImageBitmap(frames[position].bitmap)
            }
            // The trailing partial item takes lastItemWidth and every other item takes frameWidth.
            // This also resets the width of recycled views.
            holder.itemView.layoutParams?.apply {
                if (frames[position].lastWidth > 0) {
                    width = lastItemWidth
                } else width = frameWidth
            }
            holder.itemView.setOnClickListener{
                onFrameSelected?.invoke(frames[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.db, parent, false) as View
            // Sets the default width here as well. onBindViewHolder overrides it for the trailing
            // item.
            view.layoutParams.width = this.frameWidth
            return FrameViewHolder(view)
        }

        override fun getItemCount(): Int {
            return frames.size
        }
    }

    private class FrameViewHolder : RecyclerView.ViewHolder {
        var imageView: ImageView

        constructor(itemView: View) : super(itemView) {
            imageView = itemView.findViewById<View>(com.bun.miitmdid.R.id.image) as ImageView
        }
    }

    /**
     * timeUs is in microseconds. A positive lastWidth marks the trailing partial item, whose time
     * is the full duration.
     */
    private data class VideoFrame(
        val timeUs: Long,
        var bitmap: Bitmap? = null,
        val lastWidth: Int = 0
    )
}
