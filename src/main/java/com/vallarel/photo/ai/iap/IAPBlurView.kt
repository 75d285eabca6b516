/*
 * Hosts an inflated blur layout inside a FrameLayout, and updateTexts fills its text view and
 * button from string resources.
 */
package com.vallarel.photo.ai.iap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.IapBlurBinding

class IAPBlurView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    private lateinit var binding: IapBlurBinding

    init {
        // Inflated without a parent, so the root's own layout params are dropped and addView gives
        // it FrameLayout defaults.
        binding = IapBlurBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

     fun updateTexts() {
        binding.tvContent.text = context.getString(R.string.hi)
                    binding.btn.text = context.getString(R.string.hh)
    }
}
