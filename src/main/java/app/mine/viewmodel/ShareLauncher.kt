/*
 * Starts ACTION_SEND with a plain-text extra, either aimed at one app or through the system
 * chooser, and catches launch failures so callers need no error handling. Both functions return
 * silently on a null context.
 */
package app.mine.viewmodel

import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * Shares a text: to one chosen app (its share activity) or through the system chooser.
 */
object ShareLauncher {

    /** Opens the system share sheet with the text. */
    @JvmStatic
    fun launchMore(context: Context?, content: String) {
        val ctx = context ?: return
        val send = textIntent(content)
        val chooser = Intent.createChooser(send, null)
        // NEW_TASK lets a non-Activity context, such as the application, start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(chooser)
        } catch (e: Exception) {
            // no app can share text
        }
    }

    /** Sends the text to the share activity of that app. */
    @JvmStatic
    fun launchApp(context: Context?, app: ShareAppInfo, content: String) {
        val ctx = context ?: return
        val send = textIntent(content)
        // A null packageName returns without sharing and without falling back to the chooser.
        val packageName = app.packageName ?: return
        val launcherName = app.launcherName
        // Without an activity name the intent is only limited to the package, and the system
        // resolves that app's share activity; with one, that exact component is targeted.
        if (launcherName.isNullOrEmpty()) {
            send.setPackage(packageName)
        } else {
            send.component = ComponentName(packageName, launcherName)
        }
        send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(send)
        } catch (e: Exception) {
            // the app is gone or refuses: fall back to the chooser
            launchMore(ctx, content)
        }
    }

    private fun textIntent(content: String): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, content)
        }
}
