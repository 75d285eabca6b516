/*
 * SmartRefreshLayout header that shows a looping Lottie animation. The animation plays when
 * onStartAnimator runs and is cancelled and rewound to frame 0 in onFinish. The header uses the
 * Translate spinner style and does not take part in horizontal drags. The remaining callbacks are
 * left empty, so color, drag-progress and state changes do not affect it.
 */
package com.vallarel.photo.ai.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.quaterel.qhy.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class PointRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {
    private var lottieView: LottieAnimationView? = null

    init {
        // 加载布局文件
        val inflate = LayoutInflater.from(context).inflate(R.layout.dt, this, false)
        // The animation is kept only when the inflated root is a LottieAnimationView. Otherwise
        // the view is still added, but every animation call becomes a no-op through the null
        // lottieView.
        if (inflate is LottieAnimationView) {
            lottieView = inflate
            // -1 is Lottie's infinite repeat count, so the animation loops until onFinish cancels
            // it.
            lottieView!!.repeatCount = -1
        }
        addView(inflate)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // With Translate, the header moves down together with the content as the user pulls.
        return SpinnerStyle.Translate // 平移样式
    }

    /**
     * Theme colors passed in by the refresh layout are ignored.
     */
    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // 初始动画逻辑
        lottieView?.playAnimation()
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // 结束刷新后重置动画
        lottieView?.cancelAnimation()
        lottieView?.setFrame(0) // 重置到初始帧
        // The return value is the delay in milliseconds before the layout closes the header. 0
        // closes it right after the reset.
        return 0
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        // The header does not open by itself.
        return false
    }

    override fun onMoving(percentX: Boolean, percentY: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

}
