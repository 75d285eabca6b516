/*
 * Walks the activity's view tree from the window's decor view and clears the media of every
 * VideoPlayerView it finds.
 */
package app.story.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.vallarel.photo.ai.template.widget.VideoPlayerView

/**
 * Gives the players of a closing screen's video views back to the pool.
 */
class PlayerManager private constructor() {

    fun release(activity: Activity) {
        release(activity.window.decorView)
    }

    private fun release(view: View) {
        // A VideoPlayerView is cleared without its own children being visited; any other view
        // group is searched depth first.
        if (view is VideoPlayerView) {
            view.clearMedia()
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) release(view.getChildAt(i))
        }
    }

    companion object {
        private val instance = PlayerManager()

        @JvmStatic
        fun getInstance(): PlayerManager = instance
    }
}
