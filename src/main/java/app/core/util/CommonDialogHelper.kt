/*
 * Builds an AlertDialog from the param's optional fields, shows it, and returns it already on
 * screen.
 */
package app.core.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.quaterel.qhy.R

/**
 * Shows the app's common dialog from a [CommonDialogParam]: optional title, optional content view,
 * a primary button and, when given, a cancel button; each button runs its click and closes.
 */
object CommonDialogHelper {

    @JvmStatic
    fun show(context: Context, param: CommonDialogParam): AlertDialog {
        val builder = AlertDialog.Builder(context)
        param.title?.let { builder.setTitle(it) }
        // contentView is a factory called once per show, so each dialog gets a fresh view.
        param.contentView?.let { builder.setView(it.invoke()) }
        val primaryText: Int = param.primaryButtonText ?: R.string.d5
        builder.setPositiveButton(primaryText) { dialog, _ ->
            dialog.dismiss()
            param.primaryClick?.invoke()
        }
        // A cancel button appears only when cancelButtonText is set; cancelClick on its own adds
        // nothing.
        param.cancelButtonText?.let { text: Int ->
            builder.setNegativeButton(text) { dialog, _ ->
                dialog.dismiss()
                param.cancelClick?.invoke()
            }
        }
        val dialog = builder.create()
        dialog.show()
        return dialog
    }
}
