/*
 * Keeps the push switch as a boolean in private preferences, which reads as true until something
 * is stored.
 */
package app.core.util

import android.content.Context

/**
 * The user's app settings kept on the device; for now the push switch (on unless turned off).
 */
object AppSettingsHelper {

    private const val PREFS = "app_settings"
    private const val KEY_PUSH = "push_enabled"

    @JvmStatic
    val instance: AppSettingsHelper
        get() = this

    fun isPushEnabled(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PUSH, true)

    /** Turns the push switch over and stores it; returns the new value. */
    fun togglePush(context: Context): Boolean {
        val enabled = !isPushEnabled(context)
        // apply stores in the background, but a following isPushEnabled already sees the new
        // value, since both use the same preferences.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PUSH, enabled).apply()
        return enabled
    }
}
