/*
 * Implements IapConfig for the payment layer by reading values from the application Context, its
 * string resources, service locators and the stored account. The class keeps no state: each getter
 * fetches AppContext.getContext() again on every call, so results follow the current resources,
 * mode and account. Some answers are passed on to IapConfig.IapConfigDefaults with this as the
 * config. The account-based checks reload the account from AccountStore each time rather than
 * caching it.
 */
package app.common.misc;

import android.content.Context;

import app.account.store.AccountStore;
import app.common.ServiceUtils;
import app.core.AppContext;
import app.db.model.AccountEntry;
import app.iap.IapConfig;
import app.iap.ProductLimit;
import app.mode.ModeService;
import app.services.AppIdentity;
import app.services.BuildInfo;

import com.vallarel.photo.ai.func.login.LoginActivity;
import com.quaterel.qhy.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfig implements IapConfig {
    @Override // app.iap.IapConfig
    public String getAgreementUrl() {
        // Asks the located AppIdentity for its app id for the application Context and returns that
        // value unchanged.
        AppIdentity configSource = AppIdentity.LOCATOR.get();
        Context context = AppContext.getContext();
        // Throws NullPointerException if AppContext has no Context yet, before the Context reaches
        // AppIdentity.
        Intrinsics.checkNotNullExpressionValue(context, "getContext()");
        return configSource.getAppId(context);
    }

    @Override // app.iap.IapConfig
    public boolean isLoginRequired() {
        // Leaves the answer to the interface's default rule, which receives this config.
        return IapConfig.IapConfigDefaults.isDefaultLoginRequired(this);
    }

    @Override // app.iap.IapConfig
    public String getAppName() {
        String string = AppContext.getContext().getResources().getString(R.string.yr);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.g…tring.tencent_refund_url)");
        // An empty resource string falls back to the fixed literal below, so callers never get an
        // empty value from this getter.
        if (string.length() == 0) {
            return "https://wj.qq.com/s2/12375611/42e9/";
        }
        return string;
    }

    @Override // app.iap.IapConfig
    public String getAppVersion() {
        String string = AppContext.getContext().getResources().getString(R.string.lg);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.g…ing(R.string.private_key)");
        return string;
    }

    @Override // app.iap.IapConfig
    public String getChannel() {
        AppIdentity configSource = AppIdentity.LOCATOR.get();
        Context context = AppContext.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext()");
        return configSource.getChannel(context);
    }

    @Override // app.iap.IapConfig
    public String getCountry() {
        // Prefixes a fixed scheme-and-subdomain literal to whatever getDomain returns. If
        // getDomain returns null, string concatenation yields the text "null" after the prefix.
        return "https://vip." + getDomain();
    }

    @Override // app.iap.IapConfig
    public String getDomain() {
        // Unlike the other getters, the Context is passed on without a null check.
        return BuildInfo.LOCATOR.get().getOaid(AppContext.getContext());
    }

    @Override // app.iap.IapConfig
    public String getLanguage() {
        AppIdentity appIdentity = AppIdentity.LOCATOR.get();
        Context context = AppContext.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext()");
        // Asks AppIdentity for the channel, the same call getChannel makes, so both getters return
        // the same value.
        return appIdentity.getChannel(context);
    }

    @Override // app.iap.IapConfig
    public boolean isTestEnv() {
        return IapConfig.IapConfigDefaults.isDefaultEnabled(this);
    }

    @Override // app.iap.IapConfig
    public boolean isLoggable() {
        // The && short-circuits, so isFinished() is only reached after isDebugMode() has found a
        // stored account. The account is loaded a second time for that check.
        return isDebugMode() && !AccountStore.loadAccount(AppContext.getContext()).isFinished();
    }

    @Override // app.iap.IapConfig
    public boolean isRefundEnabled() {
        // True only when the current mode is the same object as ServiceUtils.NATURAL, since the
        // comparison uses ==.
        return ModeService.LOCATOR.get().getMode(AppContext.getContext()) == ServiceUtils.NATURAL;
    }

    @Override // app.iap.IapConfig
    public String getPrivacyUrl() {
        String string = AppContext.getContext().getResources().getString(R.string.zp);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.g…g(R.string.wechat_secret)");
        return string;
    }

    @Override // app.iap.IapConfig
    public String getPublicKey() {
        String string = AppContext.getContext().getResources().getString(R.string.nq);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.g…ring(R.string.public_key)");
        return string;
    }

    @Override // app.iap.IapConfig
    public String getRegion() {
        String string = AppContext.getContext().getResources().getString(R.string.zo);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.g…string.wechat_partner_id)");
        return string;
    }

    @Override // app.iap.IapConfig
    public ProductLimit getSkuInfo() {
        return IapConfig.IapConfigDefaults.defaultSkuInfo(this);
    }

    @Override // app.iap.IapConfig
    public String getServiceUrl() {
        String string = AppContext.getContext().getResources().getString(R.string.ek);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.g…ing(R.string.equity_name)");
        return string;
    }

    @Override // app.iap.IapConfig
    public String getToken() {
        String string = AppContext.getContext().getResources().getString(R.string.zd);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.g…se_service_agreement_url)");
        return string;
    }

    @Override // app.iap.IapConfig
    public void startThirdLoginActivity(Context context, String fromSource, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fromSource, "fromSource");
        // fromSource is only checked for null and is not passed on. The callback runs as soon as
        // LoginLauncher.start returns, and nothing here waits for a login result.
        LoginActivity.LoginLauncher.start(context);
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override // app.iap.IapConfig
    public String getUserId() {
        AccountEntry account = AccountStore.loadAccount(AppContext.getContext());
        // Returns null when no account is stored, otherwise the stored accountName.
        return account != null ? account.accountName : null;
    }

    @Override // app.iap.IapConfig
    public Integer getVersionCode() {
        // Returns a drawable resource id, a value fixed in the generated R class, not a number
        // read at runtime.
        return R.drawable.t6;
    }

    @Override // app.iap.IapConfig
    public String getUserAgent() {
        String string = AppContext.getContext().getResources().getString(R.string.zm);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.g…tring(R.string.wechat_id)");
        return string;
    }

    @Override // app.iap.IapConfig
    public boolean isDebugMode() {
        // True whenever AccountStore has an account for the application Context, whatever that
        // account holds.
        return AccountStore.loadAccount(AppContext.getContext()) != null;
    }
}
