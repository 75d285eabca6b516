/*
 * A stepper holding a count from 1 to 5, which other code can read through currentCount but not
 * set.
 */
package com.vallarel.photo.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.common.utils.AppUtils
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ViewSelectCountBinding
import lib.ui.common.tools.toast.ToastUtil

class SDSelectCountView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private val maxCount = 5
    private val minCount = 1
    /**
     * Only the two buttons below change it, one step at a time, so it stays within 1..5.
     */
    var currentCount = 1
        private set

    init {
        val binding = ViewSelectCountBinding.inflate(LayoutInflater.from(context))
        binding.tvCount.text = currentCount.toString()
        // At the minimum a reduce press does nothing, while an add press at 5 shows a toast
        // instead.
        AppUtils.setOnClick(binding.tvReduceCount) {
            if (currentCount > minCount) {
                currentCount--
                binding.tvCount.text = currentCount.toString()
            }
        }
        AppUtils.setOnClick(binding.tvAddCount) {
            if (currentCount < maxCount) {
                currentCount++
                binding.tvCount.text = currentCount.toString()
            } else {
                ToastUtil.show(R.string.ja)
            }
        }
        addView(binding.root)
    }

}
