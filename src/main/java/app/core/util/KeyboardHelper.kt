package app.core.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helper: whether a view holds the keyboard, and hiding it.
 */
class KeyboardHelper private constructor() {

    /** True while the view has focus and the input method is active for it. */
    fun isKeyboardActive(view: View): Boolean {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return false
        return view.hasFocus() && imm.isActive(view)
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        val instance: KeyboardHelper by lazy { KeyboardHelper() }
    }
}
