/*
 * Wraps a three-entry layout whose clicks each go to the matching method of OnViewClickListener.
 * Clicks made before a listener is set are dropped by the safe call. A show event is logged once
 * per constructed view.
 */
package com.vallarel.photo.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.analytics.Analytics
import com.common.utils.U
import com.melvozo.picpik.aigpt.cn.databinding.ViewHomeTypeBinding

class HomeTypeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private val binding = ViewHomeTypeBinding.inflate(LayoutInflater.from(context));

    private var clickListener:OnViewClickListener? = null

    init {
        addView(binding.root)
        U.u(binding.changeOldOrYoung) {
            clickListener?.onOldOrYoungClick()
        }
        U.u(binding.changeFaceCustom) {
            clickListener?.onFaceCustomClick()
        }
        // This runs in init, so the event is logged when the view is constructed, not when it
        // becomes visible.
        Analytics.logEvent("custom_swap_face_show")
        U.u(binding.changeFashion) {
            clickListener?.onFashionClick()
        }
    }

    fun setOnViewClickListener(listener:OnViewClickListener){
        this.clickListener = listener
    }

    interface OnViewClickListener{
        fun onOldOrYoungClick()
        fun onFaceCustomClick()
        fun onFashionClick()
    }

    /**
     * Returns the same view whose click triggers onFaceCustomClick.
     */
    fun getCustomRefaceView(): View = binding.changeFaceCustom

}
