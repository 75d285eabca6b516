/*
 * Shows a looping video in an inflated layout, backed by an ExoPlayer obtained from StoryStats via
 * acquire and handed back via release, with a cover image shown until the first frame renders.
 * preparePlayer loads the cover, picks an HLS or default media source, acquires the player,
 * attaches listeners and starts playback; releasePlayer undoes those steps. Player state callbacks
 * drive the play button, the screen-on flag and the PlayStateListener loading, playing, pause and
 * completion events. Playback only continues once resumePlayback has set playRequested, and
 * suspendPlayback keeps the position so resumePlayback can rebuild the player from the kept path.
 * Progress is polled every 100 ms through a weakly held Handler.
 */
package com.vallarel.photo.ai.template.widget

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.preload.CacheUtils
import app.media.common.core.video.preload.PlayStateListener
import app.media.preload.StoryStats
import app.ui.support.ImageLoader
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.quaterel.qhy.R
import android.widget.ImageView
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.ceil
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.video.VideoFrameMetadataListener

class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Non-null only between the acquire in preparePlayer and releasePlayer; controls such as
     * startPlayback, seekTo and the frame listener setters do nothing while it is null.
     */
    private var player: ExoPlayer? = null
    var playStateListener: PlayStateListener? = null
    var onPlayAreaClickListener: ((isPlaying: Boolean) -> Unit)? = null
    /**
     * Position captured by suspendPlayback and reapplied by resumePlayback after rebuilding; 0
     * when there was no player.
     */
    private var savedPosition: Long = 0L
    /**
     * Last non-empty path given to preparePlayer; resumePlayback needs it to rebuild the player,
     * and clearMedia nulls it.
     */
    private var videoPath: String? = null

    /**
     * Built with the no-argument Handler constructor, so ticks run on the looper of the thread
     * that constructs this view.
     */
    private var progressHandler: ProgressHandler = ProgressHandler(this)
    /**
     * Set only by resumePlayback and cleared by suspendPlayback; while false, every player state
     * change pauses playback.
     */
    private var playRequested = false
    /**
     * Assigned in setupListeners right after a player is acquired, so releasePlayer can remove it
     * whenever player is non-null.
     */
    private lateinit var playerEventListener: Player.Listener
    var analyticsListener: AnalyticsListener? = null

    val duration: Long? get() = player?.duration
    val currentProgress: Long? get() = player?.currentPosition

    /**
     * 0 selects fixed-width resizing and any other value fixed-height; kept so resumePlayback
     * rebuilds with the same mode.
     */
    private var fitMode: Int = 0

    /**
     * Last frame copied from the TextureView by videoBitmap; recycled in releasePlayer.
     */
    private var frameBitmap: Bitmap? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.wo, this)
    }

    // The views of R.layout.wo.
    private val styledPlayerView: StyledPlayerView get() = findViewById(R.id.styledPlayerView)
    private val iv_cover: ImageView get() = findViewById(R.id.iv_cover)
    private val ivCoverLoading: ImageView get() = findViewById(R.id.ivCoverLoading)
    private val img_play: ImageView get() = findViewById(R.id.img_play)

    /**
     * Runs after each acquire: builds fresh player and analytics listeners, attaches them to the
     * new player and replaces the tap handler; releasePlayer detaches both listeners.
     */
    private fun setupListeners() {
        playerEventListener = object : Player.Listener {
            // 播放出错
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                playStateListener?.onError(error.message)
                notifyPlayerReady()
                styledPlayerView?.keepScreenOn = false
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                when (playbackState) {
                    // 缓冲中
                    2 -> {
                        // The play button is only hidden when playback is wanted; buffering while
                        // paused leaves it as it is.
                        if (playWhenReady) {
                            notifyBuffering()
                            if (img_play.visibility != View.GONE) {
                                img_play.visibility = View.GONE
                            }
                        }
                        // Progress ticks stop while buffering and restart through reportProgress
                        // on the next ready-and-playing state.
                        stopProgressUpdates()
                    }
                    // 就绪
                    3 -> {
                        // The screen stays on only while ready and playing; the play button
                        // background is cleared during play and set while paused.
                        styledPlayerView?.keepScreenOn = playWhenReady
                        if (playWhenReady) {
                            img_play.setBackgroundResource(0)
                        } else {
                            img_play.setBackgroundResource(R.drawable.v0)
                        }
                        if (playWhenReady) {
                            if (img_play.visibility != View.VISIBLE) img_play.visibility = View.VISIBLE
                            if (styledPlayerView.visibility != View.VISIBLE) styledPlayerView.visibility = View.VISIBLE
                            playStateListener?.onPlaying()
                            notifyPlayerReady()
                            reportProgress()
                        }
                    }
                    // 播放结束
                    4 -> {
                        playStateListener?.onCompletion()
                    }
                }
                // Any state callback while playRequested is false pauses, so a player prepared by
                // preparePlayer only keeps playing after resumePlayback.
                if (!playRequested) {
                    stopPlayback(false)
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {
                super.onPositionDiscontinuity(reason)
                // 自动切换到下一项
                if(reason == 0) {
                    playStateListener?.onCompletion()
                }
            }

            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                hideCover()
            }
        }
        player?.addListener(playerEventListener)

        analyticsListener = object : AnalyticsListener {
            override fun onVideoSizeChanged(
                eventTime: AnalyticsListener.EventTime,
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                super.onVideoSizeChanged(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
                setBackgroundResource(R.color.a_)
                // Zero sizes are skipped, which also avoids dividing by zero below.
                if (width == 0 || height == 0) {
                    return
                }
                val videoRatio = width * 1.0f / height
                val viewRatio = getWidth() * 1.0f / getHeight()
                // Only a ratio gap above 0.5 triggers resizing; the side matching the view is kept
                // and the other derived from the video ratio. Example: view 1080x1920 (0.5625) and
                // video 1920x1080 (about 1.778) differ by 1.21; the view is narrower, so
                // finalHeight = ceil(1080 / 1.778 + 0.5) = 608.
                if (abs(viewRatio - videoRatio) > 0.5) {
                    var finalWidth = getWidth()
                    var finalHeight = getHeight()
                    if (viewRatio > videoRatio) {
                        finalWidth = ceil((finalHeight * videoRatio + 0.5)).toInt()
                    } else {
                        finalHeight = ceil((finalWidth / videoRatio + 0.5)).toInt()
                    }
                    adjustLayoutSize(finalWidth, finalHeight)
                }
            }
        }
        analyticsListener?.let {
            player?.addAnalyticsListener(it)
        }

        // A tap toggles play and pause, and the callback gets playWhenReady after the toggle, so
        // true means playback was just started; taps before any player is acquired are ignored.
        this.setOnClickListener {
            val currentPlayer = player ?: return@setOnClickListener
            if (currentPlayer.playWhenReady) {
                stopPlayback(true)
            } else {
                startPlayback()
            }
            onPlayAreaClickListener?.invoke(currentPlayer.playWhenReady)
        }
    }

    /**
     * Marks playback as wanted; if suspendPlayback released the player, it rebuilds from videoPath
     * with the kept fitMode and no cover URL, then seeks to savedPosition, otherwise it simply
     * resumes.
     */
    fun resumePlayback() {
        playRequested = true
        if(player == null) {
            val temVideoPath = videoPath
            if (temVideoPath != null) {
                playVideo(temVideoPath, fitMode)
                player?.seekTo(savedPosition)
            }
        } else {
            startPlayback()
        }
    }

    /**
     * Releases the player entirely rather than pausing it, keeping only the position for
     * resumePlayback.
     */
    fun suspendPlayback() {
        playRequested = false
        savedPosition = player?.currentPosition ?: 0L
        releasePlayer()
    }

    /**
     * isManually is forwarded to onPause, which is raised even when there is no player.
     */
    fun stopPlayback(isManually: Boolean) {
        playStateListener?.onPause(isManually)
        val currentPlayer = player ?: return
        currentPlayer.playWhenReady = false
        if(img_play.visibility != View.VISIBLE) {
            img_play.visibility = View.VISIBLE
        }
        stopProgressUpdates()
        notifyPlayerReady()
    }

    fun playVideo(url:String, fitMode: Int) {
        preparePlayer("", url, fitMode)
    }

    /**
     * An empty path only loads the cover and leaves the current player and state untouched. A path
     * containing .m3u8 goes through CacheUtils as HLS; anything else is parsed as a URI by
     * DefaultMediaSourceFactory.
     */
    fun preparePlayer(coverUrl: String, path: String, fitMode: Int) {
        loadCover(coverUrl)
        if(path.isEmpty()) {
            return
        }
        this.fitMode = fitMode
        playStateListener?.start()
        this.videoPath = path
        // Any existing player is handed back before a new one is acquired.
        if (player != null) {
            releasePlayer()
        }

        val mediaSource: MediaSource? = if (path.contains(".m3u8")) {
            CacheUtils.createHlsSource(context, path)
        } else {
            null
        }

        player = StoryStats.companion.getInstance().acquire()
        setupListeners()

        if (this.fitMode == 0) {
            styledPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        } else {
            styledPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        }

        val mediaSourceValue: MediaSource = mediaSource ?: DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(Uri.parse(path)))
        styledPlayerView.player = player
        startMediaPlayback(mediaSourceValue)
        notifyBuffering()
    }

    /**
     * Repeat mode 1 is Player.REPEAT_MODE_ONE; playWhenReady starts playback once prepared,
     * subject to the playRequested check in the state listener.
     */
    private fun startMediaPlayback(mediaSource: MediaSource) {
        player?.apply {
            // 单曲循环
            setRepeatMode(1)
            setMediaSource(mediaSource)
            prepare()
            setVolume(1.0f)
            playWhenReady = true
        }
    }

    /**
     * 上报播放进度
     */
    fun reportProgress() {
        // Without a listener no tick is scheduled, so polling stops.
        if (playStateListener == null) {
            return
        }

        // Pending ticks are cleared so repeated calls keep a single 100 ms loop.
        progressHandler.removeCallbacksAndMessages(null)

        player?.let {
            // Percent of the duration, truncated: 2500 ms of 10000 ms gives 25.
            var progress = (it.currentPosition * 100f / it.duration).toInt()
            playStateListener?.onProgress(progress)
        }

        // Message 1 makes ProgressHandler call back here, repeating until stopProgressUpdates or
        // detach.
        progressHandler.sendEmptyMessageDelayed(1, 100)
    }

    fun startPlayback() {
        val currentPlayer = player ?: return
        notifyBuffering()
        currentPlayer.playWhenReady = true
        img_play.setBackgroundResource(0)
    }

    /**
     * Hides the surface and play button, stops progress ticks, detaches both listeners and hands
     * the player back via release, leaving player null.
     */
    fun releasePlayer() {
        playStateListener?.onRelease()
        notifyPlayerReady()
        styledPlayerView?.keepScreenOn = false
        stopProgressUpdates()
        styledPlayerView?.visibility = View.INVISIBLE
        setBackgroundResource(0)
        styledPlayerView.player = null
        img_play?.visibility = View.GONE
        // 释放监听器
        analyticsListener?.let {
            player?.removeAnalyticsListener(it)
            analyticsListener = null
        }

        // 释放播放器
        player?.let {
            it.removeListener(playerEventListener)
        }
        player?.let {
            StoryStats.companion.getInstance().release(it)
        }
        player = null
        frameBitmap?.recycle()
    }

    fun clearFrameListener(listener: VideoFrameMetadataListener) {
        player?.clearVideoFrameMetadataListener(listener)
    }

    fun setFrameListener(listener: VideoFrameMetadataListener) {
        player?.setVideoFrameMetadataListener(listener)
    }

    fun seekTo(ms: Long) {
        player?.seekTo(ms)
    }

    /**
     * Only a TextureView surface can be copied; with another surface type the previously captured
     * frame or null is returned.
     */
    val videoBitmap: Bitmap?
        get() {
            if (styledPlayerView.videoSurfaceView is TextureView) {
                frameBitmap = (styledPlayerView.videoSurfaceView as TextureView).bitmap
            }
            return frameBitmap
        }

    /**
     * A URL containing any of the image extensions is loaded into iv_cover; anything else,
     * including the empty string from playVideo, shows the loading image instead.
     */
    fun loadCover(videoCover: String) {
        if (videoCover.contains("png") || videoCover.contains("jpg") || videoCover.contains("jpeg") || videoCover.contains("webp")) {
            ImageLoader.loadUrlSimple(videoCover, iv_cover)
            iv_cover.visibility = View.VISIBLE
        } else {
            ivCoverLoading.visibility = View.VISIBLE
            ImageLoader.loadResourceWithOptions(R.drawable.vk, ivCoverLoading)
            iv_cover.visibility = View.INVISIBLE
        }
    }

    /**
     * Called when the first frame renders, so the cover covers only the startup gap.
     */
    fun hideCover() {
        if(iv_cover.visibility == View.VISIBLE) {
            iv_cover.visibility = View.INVISIBLE
        }
        ivCoverLoading.visibility = View.INVISIBLE
    }

    fun notifyPlayerReady() {
        playStateListener?.hideLoading()
    }

    fun notifyBuffering() {
        playStateListener?.showLoading()
    }

    /**
     * Drops videoPath so resumePlayback has nothing to rebuild from, then releases the player.
     */
    fun clearMedia() {
        videoPath = null
        if (player != null) {
            releasePlayer()
        }
        player?.let {
            StoryStats.companion.getInstance().release(it)
        }
        player = null
    }

    fun stopProgressUpdates() {
        progressHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Holds the view weakly so queued messages don't keep it alive, and ignores ticks once the
     * view is detached, which ends the progress loop.
     */
    class ProgressHandler(view: VideoPlayerView) : Handler() {
        private val viewRef: WeakReference<VideoPlayerView> = WeakReference(view)

        override fun handleMessage(msg: Message) {
            val playerView = viewRef.get()

            if (playerView != null && playerView.isAttachedToWindow) {
                when (msg.what) {
                    1 -> playerView.reportProgress()
                }
            }
        }
    }

    fun adjustLayoutSize(width: Int, height: Int) {
    }

    /**
     * Detaching notifies the listener and releases both player and path, so a reattached view
     * needs preparePlayer again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playStateListener?.onDetached()
        clearMedia()
    }
}
