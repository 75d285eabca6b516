/*
 * Opens the system screen that lets this app draw over other apps, then half a second later shows
 * a guide activity on top of it. The guide is pinned to the bottom of the screen and shows one
 * illustration. `start` is the entry point, `launch` runs after the delay, and
 * `isPermissionEnabled` reports whether overlay drawing is currently allowed.
 */
package com.vallarel.photo.ai.func.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import com.common.utils.AppUtils
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityPermissionGuideBinding
import app.ui.support.ImageLoader
import app.base.BaseActivity

class PermissionGuidActivity: BaseActivity() {

    /**
     * Stays null until `onCreate` inflates the layout, which is why the code reaches it through
     * safe calls.
     */
    private var binding: ActivityPermissionGuideBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionGuideBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Changes the window's layout parameters directly so the guide sits at the bottom; a width
        // of -1 is the match-parent value, so it spans the full screen width.
        val lp = window.getAttributes()
        lp?.gravity = Gravity.BOTTOM
        lp?.width = -1

        binding?.run {
            ImageLoader.loadResourceSafe(
                R.drawable.x7,
                notifyImg
            )
        }
    }


    companion object {


        @SuppressLint("ObsoleteSdkInt")
        fun isPermissionEnabled(): Boolean {
            try {
                // Any Throwable raised by the overlay check is treated as "not granted", so
                // callers only ever see true or false.
                return  Settings.canDrawOverlays(AppUtils.getApp())
            } catch (t: Throwable) {
                return false
            }
        }


        @SuppressLint("QueryPermissionsNeeded")
        fun start(activity: Activity) {
            // The "package:" URI opens the overlay settings for this app alone, not the list of
            // all apps.
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + AppUtils.getApp().packageName)
            )
            activity.startActivity(intent)
            // Show the guide on top of the system settings screen once it has opened
            activity.window.decorView.postDelayed({
                // The callback is posted on the caller's own decor view, so it runs on that
                // activity's UI thread.
                launch(activity)
            }, 500)
        }

        private fun launch(activity: Activity) {
            // The calling activity may have been finished or destroyed during the delay; in that
            // case the guide is simply not shown.
            if (AppUtils.isActivityAlive(activity)) {
                val intent = Intent(activity, PermissionGuidActivity::class.java)
                activity.startActivity(intent)
            }
        }

    }
}
