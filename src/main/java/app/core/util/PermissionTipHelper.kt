package app.core.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.quaterel.qhy.R

/**
 * Tells the user that a permission was refused and offers the app's settings page to grant it.
 */
class PermissionTipHelper private constructor() {

    fun showDeniedTip(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(R.string.no_write_external_storage_permission)
            .setPositiveButton(R.string.permission_grant) { dialog, _ ->
                dialog.dismiss()
                openSettings(activity)
            }
            .setNegativeButton(R.string.c5) { dialog, _ ->
                dialog.dismiss()
                Toast.makeText(activity, R.string.permission_fail, Toast.LENGTH_SHORT).show()
            }
            .show()
    }

    private fun openSettings(activity: Activity) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // no settings screen
        }
    }

    companion object {
        private val instance = PermissionTipHelper()

        @JvmStatic
        fun getInstance(): PermissionTipHelper = instance
    }
}
