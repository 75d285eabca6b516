/*
 * Copies the launching intent and sends it on to MainActivity if one is already being tracked as
 * open, or to FallbackActivity if not. When the intent is flagged as coming from a notification,
 * it logs the click with the intent's source, type and style, then closes itself.
 */
package com.vallarel.photo.ai.func.deeplink

import android.content.Intent
import android.os.Bundle
import com.vallarel.photo.ai.MainActivity
import app.analytics.Analytics
import app.base.BaseActivity
import app.ui.support.ActivityTracker
import entry.FallbackActivity

class IntentForwardActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The clone keeps the original extras but lets the target class be replaced; if the cast
        // fails, an empty Intent is used and every extra is lost.
        val intent = (getIntent().clone() as? Intent) ?: Intent()
        if (ActivityTracker.INSTANCE.hasActivityOfClass(MainActivity::class.java)) {
            intent.setClass(this, MainActivity::class.java)
        } else {
            intent.setClass(this, FallbackActivity::class.java)
        }
        startActivity(intent)

        // The extras are read from the forwarded copy, so they match what the target activity
        // receives; a missing flag defaults to false and nothing is logged.
        if (intent.getBooleanExtra("notification", false)) {
            val type = intent.getStringExtra("type")
            val style = intent.getStringExtra("style")
            val source = intent.getStringExtra("source")
            Analytics.logEvent(
                "push_notity_click",
                source,
                type,
                style
            )
        }

        // Finishing right after forwarding means this activity never stays on the back stack.
        finish()
    }
}
