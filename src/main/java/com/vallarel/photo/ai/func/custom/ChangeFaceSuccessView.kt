/*
 * A popup shown when a face swap finishes. showBean makes it visible, stores the result and loads
 * its cover image. Tapping the view opens the result screen for the stored result. The close
 * button and a tap both hide the popup, and it starts hidden.
 */
package com.vallarel.photo.ai.func.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.support.ImageLoader
import app.ai.network.HSChangeFaceResultListItem
import com.common.utils.U.setClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvozo.picpik.aigpt.cn.databinding.ViewChangeFaceSuccessBinding
import app.analytics.Analytics

/**
 * 换脸成功弹窗
 */
class ChangeFaceSuccessView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private var bean: HSChangeFaceResultListItem? = null
    private val binding = ViewChangeFaceSuccessBinding.inflate(LayoutInflater.from(context)).apply {
        addView(root)
    }

    init {
        binding.ivClose.setClickListener {
            visibility = GONE
        }
        // If showBean has not run, bean is null: the click event is logged with the id text
        // "null", no screen opens, and the view is hidden.
        setClickListener {
            Analytics.trackClick("custom_produced_successful_click","home_page","${bean?.id}")
            bean?.let { it1 -> ChangeFaceResultActivity.start(context,it1) }
            visibility = GONE
        }
        visibility = GONE
    }

    fun showBean(bean: HSChangeFaceResultListItem) {
        // Posts a null item on the hs_c_f_m_s channel each time the popup is shown.
        LiveEventBus.get<HSChangeFaceResultListItem>("hs_c_f_m_s").post(null)
        this.visibility = VISIBLE
        this.bean = bean
        Analytics.trackShow("custom_produced_successful_show","home_page","${bean.id}")
        // With no cover URL the popup still shows, but ivImage keeps whatever image it held
        // before.
        if(bean.resultCoverUrl.isNullOrEmpty()) return
        ImageLoader.loadUrlSimple("${bean.resultCoverUrl}", binding.ivImage)
    }
}
