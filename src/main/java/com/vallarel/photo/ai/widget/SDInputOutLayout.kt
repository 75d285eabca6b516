package com.vallarel.photo.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import androidx.constraintlayout.motion.widget.MotionLayout
import app.core.util.KeyboardHelper

class SDInputOutLayout(context: Context, attributeSet: AttributeSet) :
    MotionLayout(context, attributeSet) {

    /**
     * Bounds are strict, so a touch exactly on the field's edge counts as outside. Screen
     * coordinates are compared with event.rawX/rawY, which are also screen coordinates, so both
     * share an origin for the test to hold.
     */
    fun isTouchOutside(event: MotionEvent, view: EditText): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val leftViewX = location[0]
        val leftViewY = location[1]
        val leftViewBottom = leftViewY + view.height
        val leftViewRight = leftViewX + view.width
        return !(event.rawX > leftViewX && event.rawX < leftViewRight && event.rawY > leftViewY && event.rawY < leftViewBottom)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so the keyboard closes once per gesture rather than on
        // every move.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            editView?.editTextView?.apply {
                if (KeyboardHelper.instance.isKeyboardActive(this) && isTouchOutside(ev, this)) {
                    KeyboardHelper.instance.hideKeyboard(this)
                    clearFocus()
                }
            }
        }
        // The event is always passed on, so the touched child still receives it after the keyboard
        // hides.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Stays null until setEditView is called; until then touches never hide the keyboard.
     */
    private var editView: SDInputView? = null
    fun setEditView(edit: SDInputView) {
        editView = edit
    }
}
