/*
 * Plain dialog showing a free-trial tip from its binding layout, closed by either of two views.
 */
package app.ui.freetrial

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.common.utils.U
import com.melvozo.picpik.aigpt.cn.databinding.DialogFreeTrialBinding

/**
 * Tip shown after the membership flow of the custom face swap; its button closes it.
 */
class FreeTrialDialog(context: Context) : Dialog(context) {

    private val binding = DialogFreeTrialBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A transparent window background removes the dialog's default frame, so only the layout's
        // own shapes show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // freeTrialBtLogin and freeTrialBg each get a block that only calls dismiss, so closing is
        // the dialog's single outcome.
        U.onClick(binding.freeTrialBtLogin) { dismiss() }
        U.onClick(binding.freeTrialBg) { dismiss() }
    }
}
