package app.pay.wechat

/** The result of a WeChat payment: success, or failure with WeChat's code ("" when cancelled). */
interface WechatPayCallback {
    fun onFailed(code: String)

    fun onSuccess()
}
