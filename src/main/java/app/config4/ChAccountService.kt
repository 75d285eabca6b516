/*
 * Connects the app's login to an account SDK and answers login-state questions from AccountStore.
 * init must run first: it stores the context and host that the LoginConfig object reads on demand,
 * then registers WeChat, initializes JVerification and commits the SDK setup. login clears the
 * stored account and starts a type-11 login through LoginApi, guarded by a companion-level
 * in-progress flag that the listener callbacks reset. The other members read the stored
 * AccountEntry for status and header text, fetch user info, or pass a code to PhoneVerifier inside
 * AppScope.launch, reporting through callbacks.
 */
package app.config4

import android.app.Application
import android.content.Context
import android.os.Bundle
import app.account.AccountSdk
import app.account.store.AccountStore
import app.ai.network.ApiUrls
import app.core.AppContext
import app.db.model.AccountEntry
import app.db.model.ParcelRecord
import app.iap.IapModule
import app.login.LoginApi
import app.login.LoginConfig
import app.login.LoginListener
import app.login.impl.AccountRequests
import app.net.http.EmptyResultCallback
import app.net.params.HeaderCodec
import app.service.api.LoginService
import app.ui.support.AppScope
import app.verify.PhoneVerifier
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.quaterel.qhy.R
import net.rentarex.builder.RequestCallback
import wechat.auth.WechatRegistrar

class ChAccountService : LoginService {
    /**
     * Lateinit and set only by init, so any member that touches it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Holds the host passed to init and is returned as the app secret by loginCallback.
     */
    private lateinit var ACCONT_HOST_NAME: String
    private val logger = AccountLogger()
    /**
     * The SDK receives this object in init; getAppId and getAppSecret read the lateinit fields, so
     * its answers are valid only after init has assigned them.
     */
    private val loginCallback: LoginConfig = object : LoginConfig {
        override fun getType(): Int
            = 1

        override fun getAppId(): String
            = context.getResources().getString(R.string.ac)

        // Supplies the channel id as the app key, printing the stack trace and returning null if
        // AppContext throws.
        override fun getAppKey(): String? {
            try {
                return AppContext.getChannelId()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        override fun getAppSecret(): String
            = ACCONT_HOST_NAME

        override fun getScope(): String?
            = null

        // Returns the client id, or null on any exception, while getChannel below calls the same
        // getter with no guard and lets exceptions propagate.
        override fun getRedirectUri(): String?
            {
                try {
                    return AppContext.getClientId()
                } catch (e: Exception) {
                    return null
                }
            }

        override fun getExtras(): Bundle
            = Bundle()

        // Type 11, the first entry here, is the type that login asks LoginApi to create.
        override fun getSupportedTypes(): IntArray
            = intArrayOf(11, 8, 9)

        override fun getChannel(): String
            = AppContext.getClientId()

        override fun isDebug(): Boolean {
            return false
        }
    }

    /**
     * The application context is kept rather than the Application itself, and it is what every
     * later AccountStore call receives.
     */
    override fun init(application: Application, host: String) {
        this.context = application.getApplicationContext()
        this.ACCONT_HOST_NAME = host
        // Each step runs in order inside one try, so if an earlier step throws, later ones such as
        // commit are skipped and nothing is reported.
        try {
            WechatRegistrar.register(this.context, AppContext.getContext().getString(R.string.zm))
            JVerificationInterface.setDebugMode(false)
            JVerificationInterface.init(this.context) { _, _ -> }
            // The SDK instance comes from AppContext's context, not the application passed in, and
            // all setters act on it inside apply before commit.
            AccountSdk.getOrCreate(AppContext.getContext()).apply {
                this.config(loginCallback)
                setStorage(logger)
                setAppKey(ApiUrls.defaultAppKey)
                setConfig(ActionCallback())
                setListener(DefaultLoginListener())
                commit()
            }
        } catch (exception: Exception) {
        }
    }

    // Runs the login flow again even when a user is already signed in.
    override fun logout() {
        login(true)
    }

    override fun logoutAndNotify(onLoggedOut: (() -> Unit)?) {
        // onLoggedOut runs only on success; errors drop it silently.
        AccountStore.logoutAndNotify(this.context, object : RequestCallback<String?> {
            override fun onError(errorCode: Int, message: String) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }

            override fun onSuccess(data: String?) {
                onLoggedOut?.invoke()
            }
        })
    }

    override val isLoggedIn: Boolean
        get() = AccountStore.isLoggedIn(this.context)

    override fun login(bool: Boolean?, onSuccess: (() -> Unit)?, onFailed: (() -> Unit)?) {
        // The lock is the singleton itself, while loginInProgress lives in the companion and is
        // reset from the listener callbacks outside this block.
        synchronized(this) {
            // Only an explicit false skips a fresh login: login(false) while signed in just
            // refreshes VIP info, but login(null) or login(true) falls through and clears the
            // current account.
            if (isLoggedIn && bool == false) {
                IapModule.getInstance().getVipApi().freshenVipInfo()
                return
            }
            // A second call during a running login returns at once and invokes neither onSuccess
            // nor onFailed.
            if ( loginInProgress) {
                return
            }
            loginInProgress = true
            // The account is cleared before the new login starts, so a failed login leaves the
            // user signed out.
            AccountStore.clearAccount(this.context)
            LoginApi.LoginFactory.create(this.context, 11)
                .prepare(object : LoginListener {
                    override fun onPreLogin(loginType: Int) {
                    }

                    override fun onPrepareFinish() {
                    }

                    override fun onPrePrepare(errorCode: Int) {
                    }

                    // This and onLoginSuccess are the only places that clear loginInProgress, each
                    // after running the caller's callback.
                    override fun onLoginFailed(errorCode: Int, message: String) {
                        onFailed?.invoke()
                        loginInProgress = false
                    }

                    override fun onLoginSuccess(accountEntry: AccountEntry?) {
                        IapModule.getInstance().getVipApi().freshenVipInfo()
                        onSuccess?.invoke()
                        loginInProgress = false
                    }
                })
        }
    }

    /**
     * Yields null when no account is stored or when loading or header building throws; otherwise
     * the header is built from the stored entry plus extraParam.
     */
    override val userInfo: String?
        get() {
            try {
                val accountEntry = AccountStore.loadAccount(
                    this.context
                )
                if (accountEntry == null) {
                    return null
                }
                return HeaderCodec.buildHeader(
                    this.context, accountEntry, extraParam
                )
            } catch (e: Exception) {
                return null
            }
        }

    /**
     * A new AccountRequests is built on every call, and the result reaches the caller only through
     * the callback.
     */
    fun fetchAccount(callback: RequestCallback<ParcelRecord?>) {
        AccountRequests(this.context).fetchUserInfo(callback)
    }

    fun getAccountInfo(): Any? {
        return AccountStore.loadAccount(this.context)
    }

    /**
     * Returns the stored entry's state, or -1 when nothing is stored, e.g. -1 right after login
     * clears the account.
     */
    fun getStatusCode(): Int {
        val accountInfo = getAccountInfo()
        if (accountInfo is AccountEntry) {
            return (accountInfo as AccountEntry).state
        }
        return -1
    }

    val extraParam: String
        get() = ""

    /**
     * The result callback receives (true, 0) on success or (false, errorCode) on error, each after
     * the base class handler has run.
     */
    fun redeemCode(code: String, result: (Boolean, Int) -> Unit) {
        AppScope.launch {
            PhoneVerifier.instance
                .requestVerify(
                    context,
                    code,
                    object : EmptyResultCallback<String?>() {
                        override fun onError(errorCode: Int, message: String) {
                            super.onError(errorCode, message)
                            result.invoke(false, errorCode)
                        }

                        override fun onSuccess(data: String?) {
                            super.onSuccess(data)
                            result.invoke(true, 0)
                        }
                    })
        }
    }

    companion object {
        /**
         * The first access creates one ChAccountService under a lock and returns it afterwards;
         * creating it does not call init.
         */
        val getInstance: ChAccountService
            get() = lazyInstance.value
        private val lazyInstance: Lazy<ChAccountService> =
            lazy<ChAccountService>(LazyThreadSafetyMode.SYNCHRONIZED) { ChAccountService() }
        /**
         * Volatile so that a flag set inside login's synchronized block and cleared from SDK
         * callbacks is seen by every thread.
         */
        @Volatile
        private var loginInProgress: Boolean = false
    }
}
