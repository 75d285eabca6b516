/*
 * Builds a dialog over the given activity whose content is the white progress bar layout, inflated
 * when the dialog is first created.
 */
package app.vip.iap.loading

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.brilaria.lazyprofit.databinding.CmVipLoadingWhiteProgressbarBinding

/**
 * The spinner shown over the VIP page while the equity of a payment is fetched; it cannot be
 * cancelled by the user.
 */
class LoadingDialog(activity: Activity) : Dialog(activity) {

    /**
     * Both settings are needed: the first blocks the back key, and the second blocks touches
     * outside the dialog.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CmVipLoadingWhiteProgressbarBinding.inflate(layoutInflater).root)
        // Clears the default dialog background, so only the layout's own drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
