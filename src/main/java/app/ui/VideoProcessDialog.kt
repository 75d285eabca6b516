/*
 * Shows a full-height, non-cancelable dialog at the bottom of the screen with a simulated progress
 * bar that tracks no real work. After a 100 ms delay, a random step from 0 to 9 is added every 100
 * ms. Once the total reaches 100, the CustomReface form source is applied and the dialog dismisses
 * itself.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.data.FormHelper
import app.ui.support.AppScope
import com.common.utils.U
import com.melvozo.picpik.aigpt.cn.databinding.DialogVideoProcessBinding
import kotlinx.coroutines.delay

class VideoProcessDialog(context: Context) : Dialog(context, com.quaterel.qhy.R.style.fq) {

    private var binding: DialogVideoProcessBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogBinding = DialogVideoProcessBinding.inflate(layoutInflater)
        binding = dialogBinding
        setContentView(dialogBinding.root)
        window?.attributes?.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
        }
        // The dialog cannot be closed by the user, so only the loop in initData removes it.
        setCancelable(false)
        initData()
    }

    private fun initData() {
        AppScope.launch {
            var progress = 0
            delay(100)
            while (true) {
                // Math.random() times 10, truncated, gives 0 to 9; for example, 0.37 becomes 3.
                // Since 11 steps of 9 give only 99, reaching 100 takes at least 12 steps.
                progress += (Math.random() * 10).toInt()
                binding?.linearProgress?.progress = progress
                if (progress >= 100) {
                    FormHelper.applySource(FormHelper.FormSource.CustomReface, true)
                    U.dismissDialog(this@VideoProcessDialog)
                    break
                }
                delay(100)
            }
        }
    }

    companion object Launcher {
        fun show3(activity: Context?) {
            // With a null context, no dialog is shown.
            activity ?: return
            VideoProcessDialog(activity).show()
        }
    }
}
