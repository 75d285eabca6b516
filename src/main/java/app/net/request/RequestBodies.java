/*
 * Builds account-server URLs and OkHttp form bodies. Each URL is url(path), with a prefix from
 * AccountSdk's channel object and a path from MatrixConfig. Each body starts from form, where
 * RequestParams adds the shared parameters to a new builder, and then appends its own fields
 * through add. The context arguments of the URL getters are not read.
 */
package app.net.request;

import android.content.Context;

import app.account.AccountSdk;
import app.ai.picture.MatrixConfig;
import app.net.params.RequestParams;
import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * The account server's addresses (host from the login configuration, paths from the app's config
 * store) and the form bodies of its requests: the common parameters plus each request's fields.
 */
public final class RequestBodies {

    static String url(String path) {
        // With no channel, or a null value from it, the prefix is empty and the result is the path
        // alone, so a path /x stays /x. Otherwise the value is prepended with no separator added.
        String host = AccountSdk.getChannel() != null ? AccountSdk.getChannel().getAppSecret() : null;
        return (host == null ? "" : host) + path;
    }

    /** Sign-out. */
    public static String getAppKey(Context context) {
        return url(MatrixConfig.getMatrixValue(""));
    }

    /** Account binding. */
    public static String getChannelKey(Context context) {
        return url(MatrixConfig.getMatrixValue(""));
    }

    /** User profile. */
    public static String getDeviceKey(Context context) {
        return url(MatrixConfig.getMatrixValue(""));
    }

    /** Sign-in. */
    public static String getSecretKey(Context context) {
        return url(MatrixConfig.getMatrixValue(""));
    }

    /** Device token refresh. */
    public static String getTokenKey(Context context) {
        return url(MatrixConfig.getMatrixValue(""));
    }

    static FormBody.Builder form(Context context) {
        // The common parameters go in first, so they precede each request's own fields in the
        // encoded body.
        return RequestParams.addCommonParams(context, new FormBody.Builder());
    }

    static void add(FormBody.Builder builder, String key, String value) {
        // Null values are left out rather than sent, so the server sees only keys that have a
        // value; an empty string is still sent as an empty field.
        if (value != null) {
            builder.add(key, value);
        }
    }

    public static RequestBody buildDefaultForm(Context context) {
        // Sends only the common parameters, with no request fields.
        return form(context).build();
    }

    public static RequestBody buildTypedForm(Context context, String code, int type) {
        FormBody.Builder builder = form(context);
        // String.valueOf never gives null, so the type field is always sent, while a null code is
        // dropped by add.
        add(builder, MatrixConfig.getMatrixValue(""), String.valueOf(type));
        add(builder, MatrixConfig.getMatrixValue(""), code);
        return builder.build();
    }

    public static RequestBody buildPayForm(Context context, int type, String account, String openId, String token,
                                           boolean debug) {
        FormBody.Builder builder = form(context);
        add(builder, MatrixConfig.getMatrixValue(""), String.valueOf(type));
        add(builder, MatrixConfig.getMatrixValue(""), account);
        add(builder, MatrixConfig.getMatrixValue(""), openId);
        add(builder, MatrixConfig.getMatrixValue(""), token);
        // The boolean is sent as text: debug true gives 1 and false gives 0. The other string
        // fields are dropped when null.
        add(builder, MatrixConfig.getMatrixValue(""), String.valueOf(debug ? 1 : 0));
        return builder.build();
    }

    public static RequestBody buildQueryForm(Context context, String account, String openId) {
        FormBody.Builder builder = form(context);
        // Here the type is fixed at 3 rather than passed in. buildBindForm, buildCodeForm and
        // buildCheckForm likewise fix 14, 11 and 15 in the same first position.
        add(builder, MatrixConfig.getMatrixValue(""), String.valueOf(3));
        add(builder, MatrixConfig.getMatrixValue(""), account);
        add(builder, MatrixConfig.getMatrixValue(""), openId);
        return builder.build();
    }

    public static RequestBody buildBindForm(Context context, String account, String openId) {
        FormBody.Builder builder = form(context);
        add(builder, MatrixConfig.getMatrixValue(""), String.valueOf(14));
        add(builder, MatrixConfig.getMatrixValue(""), account);
        add(builder, MatrixConfig.getMatrixValue(""), openId);
        return builder.build();
    }

    public static RequestBody buildCodeForm(Context context, String openId) {
        FormBody.Builder builder = form(context);
        add(builder, MatrixConfig.getMatrixValue(""), String.valueOf(11));
        add(builder, MatrixConfig.getMatrixValue(""), openId);
        return builder.build();
    }

    public static RequestBody buildActionForm(Context context, int type, String account, String key, String secret) {
        FormBody.Builder builder = form(context);
        // Same shape as buildPayForm without the debug flag: the type is always present, then
        // account, key and secret are each added only when non-null.
        add(builder, MatrixConfig.getMatrixValue(""), String.valueOf(type));
        add(builder, MatrixConfig.getMatrixValue(""), account);
        add(builder, MatrixConfig.getMatrixValue(""), key);
        add(builder, MatrixConfig.getMatrixValue(""), secret);
        return builder.build();
    }

    public static RequestBody buildExtendedForm(Context context, int type, String session, boolean cached,
                                                String digest) {
        FormBody.Builder builder = form(context);
        add(builder, MatrixConfig.getMatrixValue(""), String.valueOf(type));
        add(builder, MatrixConfig.getMatrixValue(""), session);
        // cached travels as 1 or 0, between the session and the digest; a null session or digest
        // is simply omitted.
        add(builder, MatrixConfig.getMatrixValue(""), String.valueOf(cached ? 1 : 0));
        add(builder, MatrixConfig.getMatrixValue(""), digest);
        return builder.build();
    }

    public static RequestBody buildCheckForm(Context context, String token, String authData) {
        FormBody.Builder builder = form(context);
        add(builder, MatrixConfig.getMatrixValue(""), String.valueOf(15));
        add(builder, MatrixConfig.getMatrixValue(""), token);
        add(builder, MatrixConfig.getMatrixValue(""), authData);
        return builder.build();
    }

    public static RequestBody buildSimpleForm(Context context, int type, String deviceId, boolean forceUpdate) {
        FormBody.Builder builder = form(context);
        add(builder, MatrixConfig.getMatrixValue(""), String.valueOf(type));
        add(builder, MatrixConfig.getMatrixValue(""), deviceId);
        // forceUpdate travels as 1 or 0 after the device id.
        add(builder, MatrixConfig.getMatrixValue(""), String.valueOf(forceUpdate ? 1 : 0));
        return builder.build();
    }

    public static RequestBody buildAuthForm(Context context, int type, String account, String code, String openId,
                                            String token, String name, String avatar) {
        FormBody.Builder builder = form(context);
        // Only type is certain to be sent. Of the six string fields, each null one is omitted, so
        // a call with only account and code set sends just those two after it.
        add(builder, MatrixConfig.getMatrixValue(""), String.valueOf(type));
        add(builder, MatrixConfig.getMatrixValue(""), account);
        add(builder, MatrixConfig.getMatrixValue(""), code);
        add(builder, MatrixConfig.getMatrixValue(""), openId);
        add(builder, MatrixConfig.getMatrixValue(""), token);
        add(builder, MatrixConfig.getMatrixValue(""), name);
        add(builder, MatrixConfig.getMatrixValue(""), avatar);
        return builder.build();
    }
}
