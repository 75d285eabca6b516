package com.vallarel.photo.ai.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.quaterel.qhy.R
import p.z.a.b.c.a.d
import p.z.a.b.c.a.e_2
import p.z.a.b.c.a.f_2
import p.z.a.b.c.b.b
import p.z.a.b.c.b.c

@SuppressLint("RestrictedApi")
class PointRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), d {
    private var lottieView: LottieAnimationView? = null

    init {
        // 加载布局文件
        val inflate = LayoutInflater.from(context).inflate(R.layout.dt, this, false)
        // If the layout root is not a LottieAnimationView, lottieView stays null and every
        // animation call in this class does nothing.
        if (inflate is LottieAnimationView) {
            lottieView = inflate
            // -1 repeats the animation indefinitely.
            lottieView!!.repeatCount = -1
        }
        addView(inflate)
    }

    override fun getView(): View {
        // The header is its own view.
        return this
    }

    override fun getSpinnerStyle(): c {
        return c.d // 平移样式
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun m(): Boolean {
        return false
    }

    override fun g(kernel: e_2, height: Int, maxDragHeight: Int) {
    }

    override fun i(refreshLayout: f_2, height: Int, maxDragHeight: Int) {
        // 初始动画逻辑
        lottieView?.u()
    }

    override fun j(refreshLayout: f_2, height: Int, maxDragHeight: Int) {
    }

    override fun f(refreshLayout: f_2, success: Boolean): Int {
        // 结束刷新后重置动画
        lottieView?.i()
        lottieView?.setFrame(0) // 重置到初始帧
        return 0
    }

    override fun k(percent: Float, offset: Int, height: Int) {
    }

    override fun q(percentX: Boolean, percentY: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun h(refreshLayout: f_2, oldState: b, newState: b) {
    }

}
