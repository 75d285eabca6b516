/*
 * Contract the host app implements to give the IAP module its account, region, language,
 * environment flags, page URLs, public key and user agent, plus a hook that starts a third-party
 * login screen. IapModule keeps one instance of it, and the rest of the module reads it through
 * IapModule.companion.getConfig(). IapConfigDefaults holds the default bodies: no product limit,
 * and true for the enabled and login-required checks.
 */
package app.iap;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * IAP通用配置
 *
 * @property skuInfo ProductLimit   产品限制数量
 *
 */
public interface IapConfig {

    public String getDomain();

    public String getRegion();

    public String getCountry();

    public String getToken();

    public String getChannel();

    public String getUserId();

    /**
     * Boxed, so an implementation may return null.
     */
    public Integer getVersionCode();

    public String getLanguage();

    public boolean isLoginRequired();

    public boolean isTestEnv();

    public boolean isRefundEnabled();

    public boolean isDebugMode();

    public String getAppVersion();

    public String getAppName();

    public String getPublicKey();

    /**
     * updateVipStatus may be null when this is called through the default helper below.
     */
    public void startThirdLoginActivity(Context context, String loginType, Function0<Unit> updateVipStatus);

    public String getServiceUrl();

    public String getAgreementUrl();

    public String getPrivacyUrl();

    public ProductLimit getSkuInfo();

    public boolean isLoggable();

    public String getUserAgent();

    public static final class IapConfigDefaults {
        public static ProductLimit defaultSkuInfo(IapConfig iapConfig) {
            return null;
        }

        public static boolean isDefaultEnabled(IapConfig iapConfig) {
            return true;
        }

        public static boolean isDefaultLoginRequired(IapConfig iapConfig) {
            return true;
        }

        /**
         * Default-argument helper. A non-null last argument marks a super call with defaults,
         * which is rejected with UnsupportedOperationException. Bit 4 of i replaces
         * updateVipStatus with null, so i = 4 starts the login with no callback.
         */
        public static void startThirdLoginActivityWithDefaults(IapConfig config, Context context, String loginType, Function0 updateVipStatus, int i, Object amountType) {
            if (amountType != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startThirdLoginActivity");
            }
            if ((i & 4) != 0) {
                updateVipStatus = null;
            }
            config.startThirdLoginActivity(context, loginType, updateVipStatus);
        }
    }
}
