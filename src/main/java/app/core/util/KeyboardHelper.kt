package app.core.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard checks and hiding for a focused input view.
 */
object KeyboardHelper {

    @JvmStatic
    val instance: KeyboardHelper
        get() = this

    /** Whether the keyboard is taking input for this view. */
    fun isKeyboardActive(view: View): Boolean {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return false
        return imm.isActive(view)
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
