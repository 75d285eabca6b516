/*
 * A grid cell that sizes itself from an item's aspect ratio and loads the item's cover image.
 * setModelData must come first, because updateLayoutSize reads the lateinit modelBean and changes
 * the view's existing layout params. The image area keeps a placeholder background until the
 * loader reports a size. At that point the colour switches and a cover-shown event is logged with
 * the item id.
 */
package com.vallarel.photo.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.core.util.ScreenUtil
import app.ui.support.ImageLoader
import app.analytics.Analytics
import app.ai.network.ItemInfo
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ViewModelImageBinding

class SDModelView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private lateinit var binding: ViewModelImageBinding
    private lateinit var modelBean: ItemInfo

    init {
        binding = ViewModelImageBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun updateLayoutSize() {
        val screenWidth = ScreenUtil.instance.screenWidth(context)
        val itemSpace = ScreenUtil.dpToPx(context, 48f)
        // Two columns share the width left after 48dp of spacing. On a 1080px screen where 48dp is
        // 144px, each item gets (1080 - 144) / 2 = 468px. A ratio of 0.75 then makes the height
        // 624px, and a ratio of zero or less gives a square.
        val itemWidth = (screenWidth - itemSpace) / 2
        val layoutParams = layoutParams
        layoutParams.width = LayoutParams.MATCH_PARENT
        if (modelBean.ratio > 0) {
            layoutParams.height = (itemWidth / modelBean.ratio).toInt()
        } else {
            layoutParams.height = itemWidth
        }
        setLayoutParams(layoutParams)
    }

    fun setModelData(data: ItemInfo) {
        this.modelBean = data
        updateLayoutSize()
        binding.imageView.setBackgroundColor(binding.imageView.context.getColor(R.color.eb))
        // Any exception thrown while starting the load is dropped, and the placeholder stays.
        kotlin.runCatching {
            ImageLoader.loadUrlWithCallback(
                modelBean.imageUrl,
                binding.imageView,
                R.drawable.u9,
                object : ImageLoader.SizeCallback {
                    override fun onSizeReady(width: Int, height: Int) {
                        binding.imageView.setBackgroundColor(
                            binding.imageView.context.getColor(R.color.a_)
                        )
                        Analytics.trackValue(
                            "fashion_masterplate_cover_show",
                            value = "${modelBean.id}"
                        )
                    }
                })
        }
    }
}
