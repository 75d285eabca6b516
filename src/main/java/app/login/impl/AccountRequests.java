/*
 * Sends each account network request of the login flow. Every method takes a fresh builder from
 * RequestFactory.createExecutor on the stored context and gives it a RequestBodies URL, a timeout
 * of 17, a form, the caller's callback, a parser and converters. It then builds and executes the
 * request. Results and errors reach the caller only through the RequestCallback. Where
 * ConfigLoader gets a fixed type, that number matches the factory case of the session that calls
 * the method.
 */
package app.login.impl;

import android.content.Context;
import android.text.TextUtils;
import app.ai.picture.MatrixConfig;
import app.db.model.AccountEntry;
import app.db.model.ParcelRecord;
import app.net.http.RequestFactory;
import app.net.http.StringResponseParser;
import app.net.request.CacheConfigLoader;
import app.net.request.ConfigLoader;
import app.net.request.HeaderResponseInterceptor;
import app.net.request.ProfileLoader;
import app.net.request.RequestBodies;
import app.net.request.SessionResponseInterceptor;
import app.net.request.SignedRequestInterceptor;
import app.account.AccountSdk;
import app.request.sign.AuthParamBuilder;
import app.request.sign.JsonResultParser;
import app.request.sign.SignInterceptor;
import net.rentarex.builder.RequestBuilder;
import net.rentarex.builder.RequestCallback;

/**
 * 账号请求管理中心：集中处理所有账号相关的网络请求
 *
 */
public class AccountRequests {

    /**
     * Every request is built on this context; the sessions pass provider.getContext(), so it can
     * be an Activity.
     */
    public Context context;
    public AccountRequests(Context context) {
        this.context = context;
    }

    /**
     * Sends the default form to the device-key URL, and ProfileLoader turns the reply into a
     * ParcelRecord. The request is signed by SignedRequestInterceptor built from the context
     * alone.
     */
    public void fetchUserInfo(RequestCallback<ParcelRecord> callback) {
        RequestBuilder<Void, ParcelRecord> builder = RequestFactory.createExecutor(context).newBuilder();
        builder
                .setUrl(RequestBodies.getDeviceKey(context))
                .setTimeout(17)
                .setRequest(RequestBodies.buildDefaultForm(context))
                .setCallback(callback)
                .setParser(new ProfileLoader(context))
                .setConverter(new SignedRequestInterceptor(context))
                .build().execute();
    }

    /**
     * Same shape as fetchUserInfo, but it targets the channel-key URL, parses the reply as a plain
     * string and passes the account into SignedRequestInterceptor.
     */
    public void bindAccount(AccountEntry account, RequestCallback<String> callback) {

        RequestBuilder<Void, String> builder = RequestFactory.createExecutor(context).newBuilder();
        builder
                .setUrl(RequestBodies.getChannelKey(context))
                .setTimeout(17)
                .setRequest(RequestBodies.buildDefaultForm(context))
                .setCallback(callback)
                .setParser(new StringResponseParser(context))
                .setConverter(new SignedRequestInterceptor(context, account))
                .build().execute();
    }

    public void loginByCode(String qrCode, int requestType, RequestCallback<AccountEntry> callback) {
        // An empty or null qrCode never reaches the network: the callback gets -4113 at once and
        // onStart is never called. With a null callback the call just ends.
        if (TextUtils.isEmpty(qrCode)) {
            if (callback != null) callback.onError(-4113, MatrixConfig.getMatrixValue(""));
            return;
        }
        // The same requestType goes into the form and into ConfigLoader, so body and parser agree.
        // Two converters follow, signing first, then SessionResponseInterceptor.
        RequestBuilder<String, AccountEntry> builder = RequestFactory.createExecutor(context).newBuilder();
        builder
                .setUrl(RequestBodies.getSecretKey(context))
                .setTimeout(17)
                .setRequest(RequestBodies.buildTypedForm(context, qrCode, requestType))
                .setCallback(callback)
                .setParser(new ConfigLoader(context, requestType))
                .setConverter(new SignedRequestInterceptor(context))
                .setConverter(new SessionResponseInterceptor(context))
                .build().execute();
    }

    public void loginByPassword(String host, int hostType, String openId, String token, RequestCallback<AccountEntry> callback) {
        // The channel's debug flag goes into the pay form and also picks the parser: ConfigLoader
        // keyed by hostType when true, AuthParamBuilder otherwise.
        boolean isDebug = AccountSdk.getChannel().isDebug();
        RequestBuilder<String, AccountEntry> builder = RequestFactory.createExecutor(context).newBuilder();
        builder
                .setUrl(RequestBodies.getSecretKey(context))
                .setTimeout(17)
                .setRequest(RequestBodies.buildPayForm(context, hostType, host, openId, token, isDebug))
                .setCallback(callback)
                .setParser(isDebug ? new ConfigLoader(context, hostType) : new AuthParamBuilder(context));
        // No signing converter is set here. SessionResponseInterceptor is added only when openId
        // differs from the MatrixConfig lookup; equals is called on the lookup result, so a null
        // openId counts as different.
        if (MatrixConfig.getMatrixValue("").equals(openId) == false) {
            builder.setConverter(new SessionResponseInterceptor(context));
        }
        builder.build().execute();
    }

    public void loginWithSms(String host, String openId, RequestCallback<AccountEntry> callback) {
        // For an empty host, -4113 goes to the callback and nothing is sent; SilentLoginSession
        // reports this as -101.
        if (TextUtils.isEmpty(host)) {
            if (callback != null) callback.onError(-4113, MatrixConfig.getMatrixValue(""));
            return;
        }
        // An empty openId is replaced by the same lookup the next line compares against. In that
        // case isDefault is false and the session converter is skipped, provided both lookups
        // return equal strings.
        if (TextUtils.isEmpty(openId)) openId = MatrixConfig.getMatrixValue("");
        boolean isDefault = MatrixConfig.getMatrixValue("").equals(openId) == false;
        // Parser type 3 matches the factory case for SilentLoginSession, which calls this method.
        RequestBuilder<String, AccountEntry> builder = RequestFactory.createExecutor(context).newBuilder();
        builder
                .setUrl(RequestBodies.getSecretKey(context))
                .setTimeout(17)
                .setRequest(RequestBodies.buildQueryForm(context, host, openId))
                .setCallback(callback)
                .setParser(new ConfigLoader(context, 3))
                .setConverter(new SignedRequestInterceptor(context));
        // isDefault is true when openId differs from the lookup; only then does
        // SessionResponseInterceptor follow the signing converter.
        if (isDefault) {
            builder.setConverter(new SessionResponseInterceptor(context));
        }
        builder.build().execute();
    }

    public void loginWithOpenId(String host, String openId, RequestCallback<AccountEntry> callback) {
        // Same guard and openId fallback as loginWithSms: an empty host reports -4113 and sends
        // nothing, which TokenLoginSession turns into -101.
        if (TextUtils.isEmpty(host)) {
            if (callback != null) callback.onError(-4113, MatrixConfig.getMatrixValue(""));
            return;
        }
        if (TextUtils.isEmpty(openId)) openId = MatrixConfig.getMatrixValue("");
        boolean isDefault = MatrixConfig.getMatrixValue("").equals(openId) == false;
        // Differs from loginWithSms only in the bind form and in parser type 14, which matches
        // TokenLoginSession's factory case.
        RequestBuilder<String, AccountEntry> builder = RequestFactory.createExecutor(context).newBuilder();
        builder
                .setUrl(RequestBodies.getSecretKey(context))
                .setTimeout(17)
                .setRequest(RequestBodies.buildBindForm(context, host, openId))
                .setCallback(callback)
                .setParser(new ConfigLoader(context, 14))
                .setConverter(new SignedRequestInterceptor(context));
        if (isDefault) {
            builder.setConverter(new SessionResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * No empty check and no signing converter. ConfigLoader uses type 11, BindLoginSession's type,
     * and openId decides the session converter as in loginByPassword.
     */
    public void loginByTicket(String openId, RequestCallback<AccountEntry> callback) {
        RequestBuilder<String, AccountEntry> builder = RequestFactory.createExecutor(context).newBuilder();
        builder
                .setUrl(RequestBodies.getSecretKey(context))
                .setTimeout(17)
                .setRequest(RequestBodies.buildCodeForm(context, openId))
                .setCallback(callback)
                .setParser(new ConfigLoader(context, 11));
        if (MatrixConfig.getMatrixValue("").equals(openId) == false) {
            builder.setConverter(new SessionResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * Parsed by AuthParamBuilder and not signed; here key, not openId, decides whether
     * SessionResponseInterceptor is added.
     */
    public void loginByAuthToken(String action, int extra, String key, String secretKey, RequestCallback<AccountEntry> callback) {
        RequestBuilder<String, AccountEntry> builder = RequestFactory.createExecutor(context).newBuilder();
        builder
                .setUrl(RequestBodies.getSecretKey(context))
                .setTimeout(17)
                .setRequest(RequestBodies.buildActionForm(context, extra, action, key, secretKey))
                .setCallback(callback)
                .setParser(new AuthParamBuilder(context));
        if (MatrixConfig.getMatrixValue("").equals(key) == false) {
            builder.setConverter(new SessionResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * ConfigLoader is keyed by channelType, the same value placed in the extended form; digest
     * alone decides the session converter.
     */
    public void requestVerifyCode(String channel, boolean withSignature, int channelType, String digest, RequestCallback<AccountEntry> callback) {
        RequestBuilder<String, AccountEntry> builder = RequestFactory.createExecutor(context).newBuilder();
        builder
                .setUrl(RequestBodies.getSecretKey(context))
                .setTimeout(17)
                .setRequest(RequestBodies.buildExtendedForm(context, channelType, channel, withSignature, digest))
                .setCallback(callback)
                .setParser(new ConfigLoader(context, channelType))
                .setConverter(new SignedRequestInterceptor(context));
        if (MatrixConfig.getMatrixValue("").equals(digest) == false) {
            builder.setConverter(new SessionResponseInterceptor(context));
        }
        builder.build().execute();
    }

    public void loginByQrCode(String token, String authData, RequestCallback<AccountEntry> callback) {
        // An empty token reports -4113 without sending. An empty authData is replaced with the
        // lookup, which then skips the session converter as in loginWithSms.
        if (TextUtils.isEmpty(token)) {
            if (callback != null) callback.onError(-4113, MatrixConfig.getMatrixValue(""));
            return;
        }
        if (TextUtils.isEmpty(authData)) authData = MatrixConfig.getMatrixValue("");
        boolean isDefault = MatrixConfig.getMatrixValue("").equals(authData) == false;
        // Parser type 15 matches AutoLoginTask's factory case.
        RequestBuilder<String, AccountEntry> builder = RequestFactory.createExecutor(context).newBuilder();
        builder
                .setUrl(RequestBodies.getSecretKey(context))
                .setTimeout(17)
                .setRequest(RequestBodies.buildCheckForm(context, token, authData))
                .setCallback(callback)
                .setParser(new ConfigLoader(context, 15))
                .setConverter(new SignedRequestInterceptor(context));
        if (isDefault) {
            builder.setConverter(new SessionResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * Posts the default form to the app-key URL and parses with CacheConfigLoader.
     * SignedRequestInterceptor is set, then HeaderResponseInterceptor, in that order.
     */
    public void logout(RequestCallback<AccountEntry> callback) {
        RequestBuilder<Void, AccountEntry> builder = RequestFactory.createExecutor(context).newBuilder();
        builder
                .setUrl(RequestBodies.getAppKey(context))
                .setTimeout(17)
                .setRequest(RequestBodies.buildDefaultForm(context))
                .setCallback(callback)
                .setParser(new CacheConfigLoader(context))
                .setConverter(new SignedRequestInterceptor(context))
                .setConverter(new HeaderResponseInterceptor(context))
                .build().execute();
    }

    /**
     * extraType keys both the simple form and JsonResultParser. The account, which
     * LoginSessionImpl may load from AccountStore, feeds SignInterceptor before
     * SessionResponseInterceptor.
     */
    public void bindDevice(AccountEntry account, String deviceId, boolean forceUpdate, int extraType, RequestCallback<AccountEntry> callback) {
        RequestBuilder<String, AccountEntry> builder = RequestFactory.createExecutor(context).newBuilder();
        builder
                .setUrl(RequestBodies.getTokenKey(context))
                .setTimeout(17)
                .setRequest(RequestBodies.buildSimpleForm(context, extraType, deviceId, forceUpdate))
                .setCallback(callback)
                .setParser(new JsonResultParser(context, extraType))
                .setConverter(new SignInterceptor(context, account))
                .setConverter(new SessionResponseInterceptor(context))
                .build().execute();
    }

}
