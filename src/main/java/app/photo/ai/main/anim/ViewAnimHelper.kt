package app.photo.ai.main.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Short show / hide animations of overlay views (fade, and a zoom-in for screenshots).
 */
object ViewAnimHelper {

    private const val DURATION = 300L

    @JvmStatic
    val instance: ViewAnimHelper
        get() = this

    /** Fades the view in. */
    fun show(view: View) {
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(DURATION).setListener(null).start()
    }

    /** Fades the cover in while it shrinks from a little larger to its size. */
    fun showCover(view: View) {
        view.animate().cancel()
        view.alpha = 0f
        view.scaleX = 1.2f
        view.scaleY = 1.2f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(DURATION).setListener(null).start()
    }

    /** Fades the view out, then hides it; the listener hears the animation's events. */
    fun hide(view: View, listener: Animator.AnimatorListener?) {
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(DURATION).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                view.alpha = 1f
                view.animate().setListener(null)
                listener?.onAnimationEnd(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
                listener?.onAnimationCancel(animation)
            }

            override fun onAnimationRepeat(animation: Animator) {
                listener?.onAnimationRepeat(animation)
            }
        }).start()
    }
}
