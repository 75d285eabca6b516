/*
 * Runs as the end action of the back-button fade, so the removal layer is set to GONE only after
 * it has faded out.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View

class HideRemoveLayoutRunnable(private val activity: SettingActivity) : Runnable {
    override fun run() {
        activity.binding.removeLayout.visibility = View.GONE
    }
}
