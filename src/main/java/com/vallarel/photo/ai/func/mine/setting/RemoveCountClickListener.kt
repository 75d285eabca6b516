/*
 * Reveals the account-removal layer: a debounced tap sets it VISIBLE and animates its alpha to 1
 * over 200 ms. BackClickListener reverses this, and the layer's confirm button starts logout
 * through LogoutClickListener.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import com.common.utils.AppUtils

class RemoveCountClickListener(
    private val targetView: View,
    private val delay: Long,
    private val activity: SettingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppUtils.getLastClickTime(targetView) > delay || targetView is Checkable) {
            AppUtils.setLastClickTime(targetView, currentTime)
            targetView as AppCompatTextView
            activity.binding.run {
                // Visibility is set before the animation starts, so the fade-in is actually drawn.
                removeLayout.visibility = View.VISIBLE
                removeLayout.animate().rotationX(1F).alpha(1F)
                    .setDuration(200).start()
            }
        }
    }
}
