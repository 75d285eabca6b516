/*
 * Switches between a loading indicator and an empty-data panel. init hides the panel, and
 * showEmpty hides the indicator and fills the panel with an image, a tip text and an optional
 * retry button.
 */
package com.vallarel.photo.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.common.utils.U
import com.melvozo.picpik.aigpt.cn.databinding.ViewLoadingBinding

class LoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    private val binding = ViewLoadingBinding.inflate(LayoutInflater.from(context));

    init {
        // INVISIBLE rather than GONE, so the hidden panel still takes up layout space.
        binding.layoutEmptyData.root.visibility = View.INVISIBLE
        addView(binding.root)
    }

    fun showEmpty(imageRes: Int, tipText: String, retryListener: RetryListener?) {
        binding.loadingView.visibility = View.INVISIBLE
        binding.layoutEmptyData.root.visibility = View.VISIBLE
        binding.layoutEmptyData.ivDataEmpty.setImageResource(imageRes)
        binding.layoutEmptyData.tvDataEmpty.setText(tipText)
        // A null listener hides the retry button but keeps its space. A non-null listener shows
        // the button and calls onRetry when it is clicked.
        if (retryListener == null) {
            binding.layoutEmptyData.btnRetry.visibility = View.INVISIBLE
        } else {
            binding.layoutEmptyData.btnRetry.visibility = View.VISIBLE
            U.u(binding.layoutEmptyData.btnRetry) {
                retryListener.onRetry()
            }
        }
    }

    interface RetryListener {
        fun onRetry()
    }

}
