/*
 * A loading overlay that inflates its own layout into itself and is toggled with show() and
 * hide(), which only change visibility.
 */
package com.brilaria.lazyprofit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.brilaria.lazyprofit.R

class WhiteProgressBar(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.cm_vip_loading_white_progressbar, this)
        // Clickable, so it consumes touches that land on it rather than passing them on.
        isClickable = true
    }

    fun show() {
        tag = null
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
