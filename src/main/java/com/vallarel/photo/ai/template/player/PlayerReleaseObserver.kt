/*
 * Ties an ExoPlayer to a lifecycle. On pause and resume it sets playWhenReady, but only when
 * autoPlay is set, and it always calls StoryStats.pauseAll or resumeAll. On destroy it hands the
 * player to playerPool and unregisters itself from lifecycleOwner.
 */
package com.vallarel.photo.ai.template.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.media.preload.StoryStats
import com.google.android.exoplayer2.ExoPlayer

class PlayerReleaseObserver : LifecycleEventObserver {
    var player: ExoPlayer? = null
    /**
     * Both lateinit fields must be assigned before a destroy event arrives while player is
     * non-null; otherwise reading them throws.
     */
    lateinit var playerPool: StoryStats
    lateinit var lifecycleOwner: LifecycleOwner

    var autoPlay = false;

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // With a null player, destroy does nothing at all, and that includes leaving this
                // observer registered.
                player?.let {
                    playerPool.release(it)
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                if (autoPlay) {
                    player?.playWhenReady = false
                }
                StoryStats.pauseAll()
            }

            Lifecycle.Event.ON_RESUME -> {
                if (autoPlay) {
                    player?.playWhenReady = true
                }
                StoryStats.resumeAll()
            }

            else -> {}
        }
    }

}
