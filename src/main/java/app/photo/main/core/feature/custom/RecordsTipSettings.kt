package app.photo.main.core.feature.custom

import android.content.Context
import app.core.AppContext

/**
 * Remembers whether the records tip (the free trial dialog of the custom face swap) was shown.
 * The first hasShown() call answers false and marks it shown, so the tip appears once.
 */
class RecordsTipSettings private constructor() {

    private val prefs = AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun hasShown(): Boolean {
        if (prefs.getBoolean(KEY_SHOWN, false)) {
            return true
        }
        prefs.edit().putBoolean(KEY_SHOWN, true).apply()
        return false
    }

    companion object {
        private const val PREFS = "custom_records_tip"
        private const val KEY_SHOWN = "shown"

        private val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RecordsTipSettings() }

        @JvmStatic
        fun getInstance(): RecordsTipSettings = shared
    }
}
