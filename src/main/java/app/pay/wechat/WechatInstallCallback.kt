package app.pay.wechat

/** Why a WeChat payment could not be started. */
interface WechatInstallCallback {
    fun onAppNotInstalled()

    fun onNetworkError()
}
