package app.core.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own settings that the settings screen shows: the push switch, kept in preferences
 * (on until the user turns it off).
 */
class AppSettingsHelper private constructor() {

    companion object {
        private const val PREFS_NAME = "app_settings"
        private const val KEY_PUSH_ENABLED = "push_enabled"

        val instance: AppSettingsHelper by lazy { AppSettingsHelper() }
    }

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun isPushEnabled(context: Context): Boolean = prefs(context).getBoolean(KEY_PUSH_ENABLED, true)

    /** Turns the stored push setting over. */
    fun togglePush(context: Context) {
        val prefs = prefs(context)
        prefs.edit().putBoolean(KEY_PUSH_ENABLED, !prefs.getBoolean(KEY_PUSH_ENABLED, true)).apply()
    }
}
