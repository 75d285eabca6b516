/*
 * Plays one looping video from a path string using an ExoPlayer from PlayerProvider, and shows a
 * progress bar that gives way to an under view at 100. loadVideo releases any current player
 * before obtaining a new one, so the view holds at most one player. reset releases the player and
 * sets isSwitching, which makes play do nothing until the next loadVideo clears the flag.
 */
package com.vallarel.photo.ai.func.custom

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.melvozo.picpik.aigpt.cn.databinding.ViewSelectVideoBinding
import app.core.util.PlayerProvider
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ExoPlayer

class SelectVideoView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {


    private val binding = ViewSelectVideoBinding.inflate(LayoutInflater.from(context)).apply {
        addView(root)
    }

    /**
     * Null until loadVideo runs and again after releasePlayer; play and pause do nothing while it
     * is null.
     */
    private var player: ExoPlayer? = null
    private var isSwitching = false // 是否正在切换视频

    fun play() {
        if (isSwitching) return
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun loadVideo(path: String) {
        releasePlayer()
        binding.videoPlayer.visibility = VISIBLE

        val mediaSourceFactory = DefaultMediaSourceFactory(context)
        val mediaItem = MediaItem.fromUri(Uri.parse(path))
        val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)

        player = PlayerProvider.getInstance().obtainPlayer(context)


        binding.videoPlayer.player = player

        player?.apply {
            setMediaSource(mediaSource)
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
            // Playback starts as soon as preparation finishes, and REPEAT_MODE_ONE loops the
            // single item.
            playWhenReady = true
        }
        // Clears the flag that reset sets, so play works again.
        isSwitching = false
    }

    fun releasePlayer() {
        binding.videoPlayer.keepScreenOn = false
        binding.videoPlayer.visibility = View.INVISIBLE
        binding.videoPlayer.player = null
        player?.release()
        player = null
    }

    fun reset() {
        releasePlayer()
        isSwitching = true
    }

    fun setUnderViewVisible(visible: Boolean) {
        binding.underView.visibility = if (visible) VISIBLE else INVISIBLE
    }

    /**
     * Hides the under view directly, because setProgress(0) leaves it as it was.
     */
    fun resetProgress() {
        setProgress(0)
        setUnderViewVisible(false)
    }

    fun setProgress(i: Int) {
        binding.progressBar.progress = i
        // Only exactly 100 hides the bars. Any other value, including 101, shows them:
        // setProgress(50) keeps both bars visible and leaves the under view unchanged.
        if (i == 100) {
            binding.progressBar.visibility = INVISIBLE
            binding.progressBarBackground.visibility = INVISIBLE
            setUnderViewVisible(true)
        } else {
            binding.progressBar.visibility = VISIBLE
            binding.progressBarBackground.visibility = VISIBLE
        }
    }
}
