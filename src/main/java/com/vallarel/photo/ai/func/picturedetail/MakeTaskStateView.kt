/*
 * Overlay that reports a production task's state with a strip of icon and text, plus an optional
 * cover screenshot. Callers drive it through showCover or showUploading, updateProgress and
 * cancelUpload. The uploading flag makes updateProgress skip percentages until cancelUpload clears
 * it. Every hide goes through hideWithAnimation, which does nothing while ProductionManager is not
 * idle. Tapping the strip opens MainActivity.
 */
package com.vallarel.photo.ai.func.picturedetail

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.support.ImageLoader
import app.photo.ai.main.anim.ViewAnimHelper
import app.production.make.ProductionManager
import com.common.utils.singleClick
import com.vallarel.photo.ai.MainActivity
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.LayoutMakeTaskStateBinding

/**
 * 制作状态遮罩View
 */
class MakeTaskStateView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    private val binding = LayoutMakeTaskStateBinding.inflate(LayoutInflater.from(context))
    /**
     * Set by showUploading and cleared only by cancelUpload; while it is true, progress values are
     * not shown.
     */
    private var uploading = false

    init {
        binding.llStateBg.singleClick { launchMain() }
        addView(binding.root)

        // Hides at creation only when production is idle; otherwise the overlay keeps its
        // inflated, visible state.
        hideWithAnimation()
    }

    fun showUploading() {
        uploading = true
        showMessage(resources.getString(R.string.z8))
        ImageLoader.loadResourceSafe(R.drawable.uf, binding.ivState)
        ViewAnimHelper.instance.show(binding.llStateBg)
    }

    fun showCover(coverUrl: String) {
        visibility = VISIBLE
        binding.ivScreenshot.visibility = VISIBLE
        ImageLoader.loadUrlSimple(coverUrl, binding.ivScreenshot, null)
        ViewAnimHelper.instance.showCover(binding.ivScreenshot)
        showUploading()
    }

    fun updateProgress(progress: Int) {
        // Brings the strip back when a progress update arrives after a hide has set this view
        // GONE.
        if (visibility != VISIBLE) {
            visibility = VISIBLE
            binding.llStateBg.visibility = VISIBLE
            ViewAnimHelper.instance.show(binding.llStateBg)
        }

        if (uploading) return

        showMessage("$progress%")
        // Only exactly 100 switches to the finished style; any other value stays as plain
        // percentage text.
        if (progress == 100) {
            showFinished()
        }
    }

    fun showMessage(msg: String) {
        showState(msg, R.drawable.h0, R.drawable.v3)
    }

    fun showState(msg: String, bg_res: Int, icon_res: Int) {
        binding.llStateBg.visibility = VISIBLE
        binding.llStateBg.setBackgroundResource(bg_res)
        binding.ivState.setImageResource(icon_res)
        binding.tvProgress.text = msg
    }

    fun showFinished() {
        val msg = resources.getString(R.string.g_)
        showState(msg, R.drawable.bb, R.drawable.uz)
        // The 300 ms delay keeps the finished message on screen briefly; the hide is skipped while
        // ProductionManager is not idle.
        if (ProductionManager.getInstance().isIdle) {
            postDelayed({ hideWithAnimation() }, 300)
        }
    }

    fun hideWithAnimation() {
        if (!ProductionManager.getInstance().isIdle) return

        ViewAnimHelper.instance.hide(binding.llStateBg, object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            // Sets both the strip and the overlay GONE after the hide animation, which is the
            // state updateProgress checks for when it re-shows the view.
            override fun onAnimationEnd(p0: Animator) {
                binding.llStateBg.visibility = GONE
                this@MakeTaskStateView.visibility = GONE
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
    }

    fun cancelUpload() {
        uploading = false
        hideWithAnimation()
    }

    private fun launchMain() {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("sourcePage", 2)
        context.startActivity(intent)
    }
}
