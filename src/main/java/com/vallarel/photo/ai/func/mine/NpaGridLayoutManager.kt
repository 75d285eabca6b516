/*
 * Grid layout manager that turns off predictive item animations and otherwise behaves like
 * GridLayoutManager.
 */
package com.vallarel.photo.ai.func.mine

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NpaGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
