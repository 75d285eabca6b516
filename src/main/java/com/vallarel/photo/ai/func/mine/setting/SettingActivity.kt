/*
 * Settings screen that hosts the listeners in this package. onCreate inflates the binding, styles
 * the status bar, shows the version, wires each row to its debounced listener and checks for a new
 * version in a coroutine. onResume refreshes the account row and the push switch every time the
 * screen comes back. binding and disclaimerDialog are public so listeners and callbacks can reach
 * them, and binding must be set before any of them run.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.common.utils.AppUtils
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityMineSettingBinding
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import app.datastore.DataStoreHelper
import app.base.BaseActivity
import app.ui.DisclaimerDialog
import app.core.util.AppSettingsHelper
import lib.upgrade.UpgradeManager
import com.gyf.immersionbar.ImmersionBar
import app.account.store.AccountStore

class SettingActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen from any Context without extras; everything shown is read from stored
         * data and services.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate. The listeners, SignOutTask and HideRemoveLayoutRunnable read it, and
     * accessing it before assignment throws.
     */
    lateinit var binding: ActivityMineSettingBinding


    /**
     * Created lazily by DisclaimersClickListener and kept here, so the same dialog is reused.
     */
    var disclaimerDialog: DisclaimerDialog? = null


    /**
     * Makes the status bar transparent with dark icons, colors the navigation bar and fits content
     * to the system windows; init applies these settings, so it comes last.
     */
    fun setupStatusBar() {// 状态栏样式
        val statusBarUtil = ImmersionBar.with(this)
        statusBarUtil.transparentStatusBar()
        statusBarUtil.statusBarDarkFont(true)
        statusBarUtil.navigationBarColor(R.color.gb)
        statusBarUtil.fitsSystemWindows(true)
        statusBarUtil.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupStatusBar()
        showVersion()
        setupClickListeners()
        // Runs in lifecycleScope, so the work ends with the activity. Its result sets the upgrade
        // label and shows or hides the red dot.
        lifecycleScope.launch {
            if (UpgradeManager.hasNewVersion(this@SettingActivity)) {
                binding.tvUpgrade.setText(R.string.xa)
                binding.redTipUpgrade.visibility = View.VISIBLE
            } else {
                binding.tvUpgrade.setText(R.string.xb)
                binding.redTipUpgrade.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so changes made on the login screen or elsewhere show when
        // the user returns.
        updateAccountInfo()
        updatePushSwitch()
    }


    @SuppressLint("SetTextI18n", "StringFormatMatches")
    fun showVersion() {
        // The label is the version prefix string followed directly by the app's version name.
        binding.tvVersion.text = getString(R.string.xk) + AppUtils.getVersionName(binding.tvVersion.context)
    }

    fun setupClickListeners() {

        // Every listener below uses the same 800 ms debounce window.
        binding.ivBack.setOnClickListener(BackClickListener(binding.ivBack, 800, this))


        binding.llPrivacyPolicy.setOnClickListener(PrivacyPolicyClickListener(binding.llPrivacyPolicy, 800, this))


        binding.llUserAgreement.setOnClickListener(UserAgreementClickListener(binding.llUserAgreement, 800, this))


        binding.llContactUs.setOnClickListener(ContactUsClickListener(binding.llContactUs, 800, this))


        binding.llUpgrade.setOnClickListener(UpgradeClickListener(binding.llUpgrade, 800, this))

        binding.llDisclaimers.setOnClickListener(DisclaimersClickListener(binding.llDisclaimers, 800, this))


        binding.settingBtSignOut.setOnClickListener(SignOutClickListener(binding.settingBtSignOut, 800, this))

        // This listener takes no activity reference, since it only records the click time.
        binding.removeLayout.setOnClickListener(RemoveLayoutClickListener(binding.removeLayout, 800))

        binding.settingLlUserInfo.setOnClickListener(UserInfoClickListener(binding.settingLlUserInfo, 800, this))

        binding.llRefund.setOnClickListener(RefundClickListener(binding.llRefund, 800, this))

        binding.llPushSwitch.setOnClickListener(PushSwitchClickListener(binding.llPushSwitch, 800, this))

        // The switch cannot be tapped itself. PushSwitchClickListener on the row changes the
        // setting, and updatePushSwitch sets the checked state.
        binding.switchPush.isEnabled = false

        binding.llRemoveCount.setOnClickListener(RemoveCountClickListener(binding.llRemoveCount, 800, this))

        binding.llVipEquity.setOnClickListener(PromoCodeClickListener(binding.llVipEquity, 800, this))

        // The confirm button on the removal layer starts the logout flow.
        binding.btRemoveConfirm.setOnClickListener(LogoutClickListener(binding.btRemoveConfirm, 800, this))
    }


    fun updateAccountInfo() {
        // A missing key yields an empty string, which falls through to the default user name text.
        val savedPhoneNumber = DataStoreHelper.instance.readString("key_phone_number", "")
        // 隐藏手机号中间四位
        binding.settingTvUserName.text = if (savedPhoneNumber.isNotBlank() && isPhoneNumber(savedPhoneNumber)) {
            savedPhoneNumber.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
        } else {
            getString(R.string.xj)
        }

        // Both views are hidden first and shown again only for an account whose state is 8 or 9. A
        // null account or any other state leaves them hidden.
        binding.settingBtSignOut.visibility = View.GONE
        binding.llRemoveCount.visibility = View.GONE
        val account = AccountStore.getCurrentAccount(this)
        // With no account, the user ID text is left as it was.
        if (account == null) return
        if (account.state == 8 || account.state == 9) {
            binding.settingBtSignOut.visibility = View.VISIBLE
            binding.llRemoveCount.visibility = View.VISIBLE
        }
        // The user ID label is formatted with the account name.
        binding.settingTvUserId.text = getString(R.string.af, account.accountName)
    }

    /**
     * True only when the whole string is 11 digits starting with one of the listed three-digit
     * prefixes. "13812345678" matches, and "12812345678" does not.
     */
    fun isPhoneNumber(phoneNumber: String): Boolean {
        val regex = "^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$"
        // The pattern is compiled again on every call.
        val p = Pattern.compile(regex)
        val m = p.matcher(phoneNumber)
        return m.matches()
    }

    fun updatePushSwitch() {
        // Reflects the stored push setting; onResume calls this so the switch matches after each
        // return.
        binding.switchPush.isChecked = AppSettingsHelper.instance.isPushEnabled(this)
    }
}
