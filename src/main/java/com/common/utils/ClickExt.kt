/*
 * Kotlin extensions over U.onClick. clickWithTrigger defaults to 600 ms and hands the view back
 * typed as T; singleClick uses 500 ms.
 */
package com.common.utils

import android.view.View

/** Debounced click: clicks within delay ms of the last accepted one are dropped. */
fun <T : View> T.clickWithTrigger(delay: Long = 600L, block: (T) -> Unit) {
    U.onClick(this, delay) {
        @Suppress("UNCHECKED_CAST")
        block(it as T)
    }
}

/** Debounced click with the default interval. */
fun View.singleClick(block: (View) -> Unit) = U.onClick(this, U.CLICK_INTERVAL, block)
