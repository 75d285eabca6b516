/*
 * Shows the cover of a ClassifyVideoItem. setModelListData stores the item and sizes the view from
 * the screen width and the item's ratio. It shows a placeholder background colour while coverUrl
 * loads. When the loader reports a size, it switches the background and logs a show event.
 * updateSize reads the lateinit modelBean, so it must not run before setModelListData.
 */
package com.vallarel.photo.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.analytics.Analytics
import app.ai.network.ClassifyVideoItem
import app.core.util.ScreenUtil
import app.ui.support.ImageLoader
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ViewModelImageBinding

class HomeModelView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private val binding = ViewModelImageBinding.inflate(LayoutInflater.from(context));
    private lateinit var modelBean: ClassifyVideoItem

    init {
        addView(binding.root)
    }

    fun updateSize() {
        // size is half of the screen width minus 48 dp. Example: a 1080 px screen at density 3
        // gives (1080-144)/2=468. A ratio of 0.75 then gives a height of 624, and a ratio of 0 or
        // less gives 468. The width is always MATCH_PARENT.
        val size = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 48f)) / 2
        // The existing params are changed in place, so the view must already have layout params
        // from its parent.
        val layoutParams = this.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (modelBean.ratio > 0) {
            layoutParams.height = (size.toDouble() / modelBean.ratio).toInt()
        } else {
            layoutParams.height = size
        }

        this.layoutParams = layoutParams
    }


    fun setModelListData(data: ClassifyVideoItem) {
        modelBean = data
        updateSize();
        binding.imageView.setBackgroundColor(binding.imageView.context.getColor(R.color.eb))
        ImageLoader.loadUrlWithCallback(
            modelBean.coverUrl,
            binding.imageView,
            R.drawable.u9,
            object : ImageLoader.SizeCallback {
                // The event is logged every time the loader reports a size for this view.
                override fun onSizeReady(width: Int, height: Int) {
                    binding.imageView.setBackgroundColor(binding.imageView.context.getColor(R.color.a_))
                    Analytics.logEvent(
                        event = "masterplate_cover_show",
                        templateId = modelBean
                            .templateId.toString()
                    )
                }
            })
    }
}
