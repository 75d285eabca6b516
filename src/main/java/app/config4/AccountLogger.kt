/*
 * Implements FailureCallback with an onFailure that ignores every failure report it receives.
 */
package app.config4

import android.annotation.SuppressLint
import android.content.Context
import app.login.FailureCallback

class AccountLogger: FailureCallback {
    @SuppressLint("WrongConstant")
    override fun onFailure(context: Context, i2: Int, msg: String) {
    }
}
