/*
 * Forwards the entered code to redeemCode on the account service. ExchangeResultCallback receives
 * the result and is given this dialog so it can close it on success.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.app.Dialog
import app.config4.ChAccountService

class PromoCodeExchangeAction(private val activity: SettingActivity) : (String, Dialog) -> Unit {
    override fun invoke(code: String, dialog: Dialog) {
        ChAccountService.getInstance.redeemCode(code, ExchangeResultCallback(activity, dialog))
    }
}
