/*
 * Defines the playback events a video view reports: the steps from start through prepare, play,
 * pause, completion and release, plus progress, errors, loading and buffering. Every method is an
 * empty default, so an implementation overrides only the events it follows.
 */
package app.media.common.core.video.preload

/**
 * Playback callbacks of a video view (VideoPlayerView): each callback is optional, a listener
 * overrides those it follows.
 */
interface PlayStateListener {
    /** A play request starts (before the player is prepared). */
    fun start() {}

    fun onPrepared() {}

    fun onPlaying() {}

    fun onPlayingChanged(isPlaying: Boolean) {}

    fun onPause(isManually: Boolean) {}

    /** Played share in percent (0..100), about every 100 ms while playing. */
    fun onProgress(progress: Int) {}

    fun onCompletion() {}

    fun onError(message: String?) {}

    fun onRelease() {}

    fun onDetached() {}

    fun showLoading() {}

    fun hideLoading() {}

    fun onBufferingStart() {}

    fun onBufferingEnd() {}
}
