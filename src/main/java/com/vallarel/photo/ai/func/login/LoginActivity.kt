/*
 * Runs a login screen with three routes: a phone route, one-key login through the JVerification
 * auth page, and WeChat login. onCreate starts a one-key pre-login when the SDK is ready and opens
 * the auth page if that returns 7000, then wires listeners and creates the LoginApi service. Phone
 * and WeChat logins report to the shared loginCallback, which ends in handleLoginSuccess, while
 * one-key login exchanges its token through its own listener. Throttled click listeners in this
 * package call the public members here. The countdownSeconds field links the code-request
 * countdown to the verification-code button's enabled state.
 */
package com.vallarel.photo.ai.func.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import app.login.LoginApi
import app.login.LoginListener
import app.db.error.DbCodedException
import app.db.model.AccountEntry
import wechat.auth.WechatLogin

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PreLoginListener

import com.common.utils.AppUtils
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityLoginBinding

import app.ui.policy.ButtonStrings

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.analytics.Analytics
import app.base.BaseActivity
import app.datastore.DataStoreHelper
import app.iap.IapModule
import com.gyf.immersionbar.ImmersionBar
import lib.ui.common.tools.toast.ToastUtil

import com.vallarel.photo.ai.func.mine.WebViewActivity as WebActivity2

import java.util.regex.Pattern

class LoginActivity : BaseActivity() {

    /**
     * Public because the click listeners in this package read loginCbPolicy1 and
     * loginEtPhoneNumber through it; assigned in onCreate before any listener exists.
     */
    lateinit var viewBinding: ActivityLoginBinding
    /**
     * Stays null when LoginFactory.create throws, and every use goes through ?.let or ?., so
     * requests are then silently skipped.
     */
    private var accountService: LoginApi? = null
    private lateinit var policyUrl: String
    private lateinit var termsUrl: String
    private val primaryColor = Color.parseColor("#924AFF")
    private val disabledColor = Color.parseColor("#999999")


    /**
     * Set to "phone" or "wechat" when a login starts and sent with the login_failed event; empty
     * until then.
     */
    private var loginType: String = ""

    private var countdownJob: Job? = null
    /**
     * Seconds left on the code countdown: -1 before any request, then 60 down to 0, and -1 again
     * once the loop exits; setVerifyButtonState enables the button only at 0 or below.
     */
    private var countdownSeconds = -1

    /**
     * Created lazily on the first WeChat login and reused until onDestroy releases it.
     */
    private var wechatApi: WechatLogin? = null
    /**
     * True while the one-key auth page is showing, per its page events; passed as the policy flag
     * when the WeChat icon on that page is tapped.
     */
    private var authPageShown = false

    /**
     * Shared by the phone and WeChat routes, so both finish through handleLoginSuccess and both
     * report failures with the current loginType.
     */
    private val loginCallback = object : LoginListener {
        override fun onLoginSuccess(account: AccountEntry?) {
            // A null account is ignored, leaving the progress bar visible.
            account?.let { handleLoginSuccess(it) }
        }

        override fun onLoginFailed(code: Int, message: String?) {
            Analytics.logEvent("login_failed", loginType, code.toString())
            viewBinding.loginPb.visibility = View.GONE
            // Codes -4114 and 20002 each have their own message; every other code shows the
            // generic ia message.
            when (code) {
                -4114 -> ToastUtil.show(applicationContext, getString(R.string.ad))
                20002 -> ToastUtil.show(applicationContext, getString(R.string.ax))
                else -> ToastUtil.show(applicationContext, getString(R.string.ia))
            }
        }

        override fun onPreLogin(code: Int) {}

        override fun onPrePrepare(code: Int) {}

        override fun onPrepareFinish() {}
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.gb)
            fitsSystemWindows(true)
            init()
        }

        viewBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)


        // Pre-login runs only when the SDK initialised and the device check passes; the progress
        // bar covers the wait, with a 5000 timeout.
        if (isOneKeyAvailable()) {
            viewBinding.loginPb.visibility = View.VISIBLE
            JVerificationInterface.preLogin(
                this,
                5000,
                object : PreLoginListener {
                    override fun onResult(code: Int, message: String?) {
                        viewBinding.loginPb.visibility = View.GONE
                        // Only result code 7000 opens the auth page; any other result just hides
                        // the progress bar and leaves the on-screen routes.
                        if (code == 7000) {
                            showOneKeyLogin()
                        }
                    }
                })
        }
        // policyUrl and termsUrl are lateinit and read by the policy link spans and by
        // showOneKeyLogin, so they must be set before either runs; reading them earlier throws.
        policyUrl = ButtonStrings.privacyPolicyUrl(applicationContext)
        termsUrl = ButtonStrings.userAgreementUrl(applicationContext)
        setupListeners()
        initAccountService()
    }

    private fun isOneKeyAvailable(): Boolean {
        return JVerificationInterface.isInitSuccess()
                && JVerificationInterface.checkVerifyEnable(this)
    }


    private fun initAccountService() {
        try {
            accountService = LoginApi.LoginFactory.create(this, 8)
        } catch (e: DbCodedException) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing, not even showing the progress bar, when accountService is null; otherwise the
     * result arrives at loginCallback.
     */
    private fun loginWithPhone(phone: String) {
        accountService?.let {
            viewBinding.loginPb.visibility = View.VISIBLE
            it.login(phone, loginCallback)
            loginType = "phone"
            Analytics.logEvent("start_login", "phone")
        }
    }


    /**
     * State 8 is logged as a phone success and 9 as a WeChat success; any other state logs nothing
     * but still runs the common steps below.
     */
    private fun handleLoginSuccess(account: AccountEntry) {
        when (account.state) {
            8 -> {
                Analytics.logEvent("login_success", "phone")
            }

            9 -> {
                Analytics.logEvent("login_success", "wechat")
            }
        }
        viewBinding.loginPb.visibility = View.GONE
        IapModule.getInstance().vipApi.freshenVipInfo()
        ToastUtil.show(applicationContext, getString(R.string.au))
        // Also needed for a WeChat login started from the auth page, which ends here too, because
        // that page is opened with isAutoFinish set to false.
        JVerificationInterface.dismissLoginAuthActivity()
        finish()
    }


    private fun setupListeners() {
        // 协议勾选
        viewBinding.loginCbPolicy.setOnClickListener { onPolicyClicked(it) }
        viewBinding.loginCbPolicy1.setOnClickListener { onPolicyIconClicked(it) }

        // 返回按钮
        viewBinding.loginIvBack.setOnClickListener { onBackClicked(it) }

        // 手机号输入
        viewBinding.loginEtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Only an exact length of 11 asks to enable the button; setVerifyButtonState still
            // keeps it disabled while a countdown runs.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 控制验证码按钮状态
                setVerifyButtonState(s != null && s.length == 11)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 验证码按钮
        viewBinding.loginTvVerificationCode.setOnClickListener(
            VerifyCodeClickListener(viewBinding.loginTvVerificationCode, 800L, this)
        )

        // 登录按钮
        viewBinding.loginBtLogin.setOnClickListener { onLoginButtonClicked(it) }

        // 一键登录
        viewBinding.fastLogin.setOnClickListener(
            OneKeyClickListener(viewBinding.fastLogin, 800L, this)
        )

        viewBinding.ivWechatLogin.setOnClickListener(
            WechatClickListener(viewBinding.ivWechatLogin, 800L, this)
        )

        setupPolicyText()
    }


    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onPolicyClicked(view: View) {
        viewBinding.loginCbPolicy.isSelected = !viewBinding.loginCbPolicy.isSelected
    }

    /**
     * loginCbPolicy1 is the box that gates the login button, the code request and on-screen WeChat
     * login. Toggling it recolours the code button, primary only when now selected and the phone
     * field has any text, but leaves its enabled state unchanged.
     */
    private fun onPolicyIconClicked(view: View) {
        viewBinding.loginCbPolicy1.isSelected = !viewBinding.loginCbPolicy1.isSelected
        if (viewBinding.loginCbPolicy1.isSelected && viewBinding.loginEtPhoneNumber.text.isNotEmpty()) {
            viewBinding.loginTvVerificationCode.setTextColor(primaryColor)
        } else {
            viewBinding.loginTvVerificationCode.setTextColor(disabledColor)
        }
    }

    /**
     * Refuses with the aw toast while loginCbPolicy1 is unselected, and with aq when loginEtCode
     * holds only whitespace; otherwise its trimmed text goes to loginWithPhone.
     */
    private fun onLoginButtonClicked(view: View) {
        if (!viewBinding.loginCbPolicy1.isSelected) {
            ToastUtil.show(applicationContext, getString(R.string.aw))
            return
        }

        val phone = viewBinding.loginEtCode.text.trim().toString()
        if (phone.isBlank()) {
            ToastUtil.show(applicationContext, getString(R.string.aq))
            return
        }

        loginWithPhone(phone)
    }

    /**
     * Used by the WeChat icon on the one-key auth page, so the check in startWechatLogin uses
     * authPageShown rather than loginCbPolicy1.
     */
    private fun onWechatLoginClicked(view: View) {
        startWechatLogin(authPageShown)
    }

    /**
     * Builds one spannable from the al string with two links located by their text: the an text
     * opens policyUrl and the am text opens termsUrl, both drawn bold, without underline, in color
     * cd.
     */
    private fun setupPolicyText() {
        val context = applicationContext
        val totalText = context.getString(R.string.al)
        val spannableString = SpannableStringBuilder(totalText)

        // 隐私政策
        val policyText = context.getString(R.string.am)
        val termsText = context.getString(R.string.an)

        applyPolicySpan(spannableString, totalText, termsText, object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity2.start(this@LoginActivity, policyUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = ContextCompat.getColor(applicationContext, R.color.cd)
            }
        })

        applyPolicySpan(spannableString, totalText, policyText, object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity2.start(this@LoginActivity, termsUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = ContextCompat.getColor(applicationContext, R.color.cd)
            }
        })

        // The same builder is set on both policy TextViews; LinkMovementMethod is what routes taps
        // to the ClickableSpans.
        viewBinding.loginTvPolicy.text = spannableString
        viewBinding.loginTvPolicy.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.loginTvPolicy1.text = spannableString
        viewBinding.loginTvPolicy1.movementMethod = LinkMovementMethod.getInstance()
    }

    // 应用协议Span
    private fun applyPolicySpan(
        builder: SpannableStringBuilder,
        fullText: String,
        targetText: String,
        clickSpan: ClickableSpan
    ) {
        // Links only the first occurrence. Example: fullText "Read Terms and Policy" with
        // targetText "Policy" gives start 15 and end 21. If targetText is absent, indexOf returns
        // -1 and setSpan throws.
        val start = fullText.indexOf(targetText)
        builder.setSpan(
            clickSpan,
            start,
            start + targetText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseWechatApi()
    }


    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }


    /**
     * Unregisters and drops the WeChat client, so a later startWechatLogin builds a new one.
     */
    private fun releaseWechatApi() {
        wechatApi?.unregister()
        wechatApi = null
    }


    /**
     * Returns early when the button already has the requested state. Enabling succeeds only when
     * countdownSeconds is 0 or below and also resets the label to ap; otherwise the button is
     * disabled and greyed with its text untouched. Example: a request to enable with 30 seconds
     * left takes the else branch and keeps it disabled.
     */
    private fun setVerifyButtonState(enabled: Boolean) {
        if (viewBinding.loginTvVerificationCode.isEnabled == enabled) return

        if (enabled && countdownSeconds <= 0) {
            viewBinding.loginTvVerificationCode.isEnabled = true
            viewBinding.loginTvVerificationCode.setText(R.string.ap)
            viewBinding.loginTvVerificationCode.setTextColor(primaryColor)
        } else {
            viewBinding.loginTvVerificationCode.isEnabled = false
            viewBinding.loginTvVerificationCode.setTextColor(disabledColor)
        }
    }

    /**
     * Scans every installed package for com.tencent.mm; from Android 11 on, package visibility
     * rules limit which packages this list contains.
     */
    private fun isWechatInstalled(): Boolean {
        val packageInfo = packageManager.getInstalledPackages(0)
        packageInfo.forEach {
            if (it.packageName == "com.tencent.mm") {
                return true
            }
        }
        return false
    }


    /**
     * Accepts exactly 11 digits: a three-digit prefix from the listed ranges, then 8 more.
     * Example: 13812345678 matches through 13[0-9], while 12812345678 fails because no branch
     * starts with 12. Public so VerifyCodeClickListener can call it.
     */
    fun isValidPhoneNumber(phone: String): Boolean {
        val pattern =
            Pattern.compile(
                ("^((13[0-9])" + "|(14[0,1,4-9])" + "|(15[0-3,5-9])" + "|(16[2,5,6,7])" + "|(17[0-8])" + "|(18[0-9])" + "|(19[0-3,5-9]))\\d{8}$")
            )

        return pattern.matcher(phone).matches()
    }

    private fun hideKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            currentFocus?.windowToken, 0
        )
    }


    /**
     * Disables the button and shows yt, starts the countdown, then sends the number with nation
     * code 86 through restoreState. The countdown starts even when accountService is null and no
     * request is sent.
     */
    fun getVerificationCode(phone: String) {
        setVerifyButtonState(false)
        viewBinding.loginTvVerificationCode.setText(R.string.yt)

        countdownJob = lifecycleScope.launch {
            countdownSeconds = 60
            // Post-decrement: the test sees 60 and the label first shows 59s after one second;
            // after the 0s tick the test sees 0, the loop exits with countdownSeconds at -1, so
            // setVerifyButtonState(true) can enable the button.
            while (countdownSeconds-- > 0) {
                delay(1000)
                viewBinding.loginTvVerificationCode.text = "${countdownSeconds}s"
            }
            setVerifyButtonState(true)
        }.also {
            AppUtils.bindLifecycle(it, this)
        }

        accountService?.let {
            viewBinding.loginPb.visibility = View.VISIBLE
            val args = Bundle().apply {
                putString("user_name", phone)
                putString("nation_code", "86")
            }
            it.restoreState(args, object : LoginListener {
                override fun onLoginSuccess(account: AccountEntry) {
                    viewBinding.loginPb.visibility = View.GONE
                    DataStoreHelper.instance.saveString("key_phone_number", phone)
                }

                override fun onLoginFailed(code: Int, message: String) {
                    // Zero ends the countdown early: after the current delay the label shows 0s,
                    // the loop test fails and the button is enabled again.
                    countdownSeconds = 0
                    viewBinding.loginPb.visibility = View.GONE

                    when (code) {
                        20002, 40022 -> ToastUtil.show(applicationContext, getString(R.string.aa))
                        40023 -> ToastUtil.show(applicationContext, getString(R.string.aj))
                        else -> ToastUtil.show(applicationContext, getString(R.string.ad))
                    }
                }

                override fun onPreLogin(code: Int) {}

                override fun onPrePrepare(code: Int) {}

                override fun onPrepareFinish() {}
            })
        }
    }


    /**
     * isSelected is the policy gate: loginCbPolicy1 from the on-screen icon, authPageShown from
     * the auth page icon. A false value only shows the aw toast.
     */
    fun startWechatLogin(isSelected: Boolean) {
        if (!isSelected) {
            ToastUtil.show(applicationContext, getString(R.string.aw))
            return
        }
        viewBinding.loginPb.visibility = View.VISIBLE
        Analytics.logEvent("start_login", "wechat")
        if (wechatApi == null) {
            wechatApi = WechatLogin(this)
        }
        wechatApi?.start(loginCallback)
        loginType = "wechat"
    }

    /**
     * Configures and opens the auth page, called after a 7000 pre-login result or from the
     * fast-login button. Because isAutoFinish is false, the outcomes below close the page
     * themselves with dismissLoginAuthActivity; the timeout is 15000.
     */
    fun showOneKeyLogin() {
        val settings = LoginSettings().apply {
            isAutoFinish = false
            timeout = 15000
            setAuthPageEventListener(object : AuthPageEventListener() {
                // Event 6 marks the page as shown and events 7 and 1 clear the flag; other events
                // leave it unchanged.
                override fun onEvent(cmd: Int, msg: String?) {
                    when (cmd) {
                        6 -> authPageShown = true
                        7, 1 -> authPageShown = false
                    }
                }
            })
        }
        // custom ui
        val textView = TextView(this)
        val rlParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        rlParams.setMargins(0, AppUtils.dp2px(this, 330), 0, 0)
        textView.layoutParams = rlParams
        textView.setText(R.string.i9)
        textView.setTextColor(getColor(R.color.ck))
        textView.textSize = 14f
        textView.gravity = Gravity.CENTER

        // A WeChat icon centred horizontally 127 dp above the bottom edge, added to the page only
        // when WeChat is installed.
        val imageWeChat = ImageView(this).apply {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams.setMargins(0, 0, 0, AppUtils.dp2px(this@LoginActivity, 127))
            this.layoutParams = layoutParams
            setImageResource(R.drawable.wx)
        }
        // am is paired with termsUrl and an with policyUrl, the same pairing setupPolicyText uses,
        // and the hint toast reuses aw, the message the screen shows when its own policy box is
        // unselected.
        val uiConfig = JVerifyUIConfig.Builder().setAuthBGImgPath("photo_tips_bg")
            .setNavColor(0xF2E6FF).setLogoWidth(74).setLogoHeight(74).setLogoImgPath("icon_logo")
            .setNavReturnImgPath("ic_back_arrow_black").setLogBtnText(AppUtils.resString(R.string.i_))
            .setLogBtnImgPath("bg_26_radius").setLogBtnTextSize(16).setLogBtnTextColor(Color.WHITE)
            .setLogBtnHeight(52).setNumberColor(Color.BLACK).setNumFieldOffsetY(160)
            .setSloganOffsetY(200).setPrivacyOffsetY(60).setNumberSize(24).setNavText("")
            .enableHintToast(true, Toast.makeText(applicationContext, R.string.aw, Toast.LENGTH_LONG))
            .setStatusBarTransparent(true)
            .setAppPrivacyOne(AppUtils.resString(R.string.am), termsUrl)
            .setAppPrivacyTwo(AppUtils.resString(R.string.an), policyUrl).setCheckedImgPath("login_policy_check")
            .setUncheckedImgPath("shape_login_policy_check_def").setPrivacyCheckboxSize(16)
            .setPrivacyTextSize(11).setPrivacyCheckboxInCenter(true)
            .addCustomView(textView, true) { context, view -> }

        if (isWechatInstalled()) {
            // The tap goes through onWechatLoginClicked, so WeChat login from this page proceeds
            // only while authPageShown is true.
            uiConfig.addCustomView(imageWeChat, false) { context, view ->
                onWechatLoginClicked(view)
            }
        }

        JVerificationInterface.setCustomUIWithConfig(uiConfig.build())
        JVerificationInterface.loginAuth(
            this, settings
        ) { code1, msg1, operator ->
            if (code1 == 6000) {
                // Only auth result 6000 gets this far; msg1 then holds the token, passed to
                // restoreState under the token key. Any other result code is ignored by this
                // callback.
                Analytics.logEvent("start_login", "onekey")
                val bundle = Bundle()
                bundle.putString("token", msg1)
                accountService?.restoreState(bundle, object : LoginListener {
                    // This success path does not go through handleLoginSuccess and logs the onekey
                    // event itself.
                    override fun onLoginSuccess(account: AccountEntry?) {
                        JVerificationInterface.dismissLoginAuthActivity()
                        Analytics.logEvent("login_success", "onekey")
                        // Like the phone and WeChat paths, this refreshes the IAP user state and
                        // shows the success toast.
                        IapModule.getInstance().vipApi.freshenVipInfo()
                        ToastUtil.show(applicationContext, getString(R.string.au))
                        finish()
                    }

                    override fun onLoginFailed(code: Int, message: String?) {
                        // The page is closed and the ia toast shown; the activity itself stays
                        // open for the other routes.
                        JVerificationInterface.dismissLoginAuthActivity()
                        ToastUtil.showRes(applicationContext, R.string.ia)
                        Analytics.logEvent("login_failed", "onekey")
                    }

                    override fun onPreLogin(code: Int) {}

                    override fun onPrePrepare(code: Int) {}

                    override fun onPrepareFinish() {}
                })
            }
        }
    }

    companion object LoginLauncher {
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }
}
