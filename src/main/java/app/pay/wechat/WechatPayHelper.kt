package app.pay.wechat

import android.content.Context
import app.equity.VipOrder
import app.pay.bridge.JsBridge
import app.pay.bridge.JsCallback
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONException
import org.json.JSONObject

/**
 * Starts a WeChat payment for an order the server placed. WeChat reports the result to the app's
 * WXPayEntryActivity, whose WxApiHelper passes it on through JsBridge to the callback set here.
 */
object WechatPayHelper {

    fun pay(
        context: Context,
        order: VipOrder,
        installCallback: WechatInstallCallback,
        payCallback: WechatPayCallback
    ) {
        // The config's getUserAgent() answers the wechat_id resource.
        val appId = order.config.getUserAgent()
        val api = WXAPIFactory.createWXAPI(context, appId, false)
        if (!api.isWXAppInstalled) {
            installCallback.onAppNotInstalled()
            return
        }
        val params = try {
            JSONObject(order.orderInfo)
        } catch (e: JSONException) {
            installCallback.onNetworkError()
            return
        }
        val req = PayReq()
        req.appId = params.optString("appid", appId)
        req.partnerId = params.optString("partnerid")
        req.prepayId = params.optString("prepayid")
        req.packageValue = params.optString("package")
        req.nonceStr = params.optString("noncestr")
        req.timeStamp = params.optString("timestamp")
        req.sign = params.optString("sign")
        JsBridge.instance.setCallback(object : JsCallback {
            override fun onSuccess() {
                JsBridge.instance.setCallback(null)
                payCallback.onSuccess()
            }

            override fun onFail(code: String) {
                JsBridge.instance.setCallback(null)
                // -2 is the user cancelling.
                payCallback.onFailed(if (code == "-2") "" else code)
            }
        })
        api.registerApp(req.appId)
        if (!api.sendReq(req)) {
            JsBridge.instance.setCallback(null)
            installCallback.onNetworkError()
        }
    }
}
