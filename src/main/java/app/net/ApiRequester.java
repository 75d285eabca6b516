/*
 * Sends one JSON POST to an API endpoint and turns the reply into a typed result. request builds
 * the body from an optional object supplied by extraProvider plus whatever the caller's block
 * adds. It attaches an auth header when an account is stored, hands the bytes to HttpManager with
 * method 1, and passes the parsed reply to the caller's parse function. Failures after sending
 * surface as RequestException codes -993 to -996.
 */
package app.net;

import app.ai.picture.MatrixConfig;
import android.util.ArrayMap;

import app.account.store.AccountStore;
import app.api.ApiConfig;
import app.core.AppContext;
import app.db.model.AccountEntry;
import app.net.params.HeaderCodec;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

/**
 * Api网络请求
 *
 */
public final class ApiRequester {

    /**
     * Supplies the extra object nested into each payload. It is public and mutable; setting it to
     * null, or having it return null, skips the nesting.
     */
    public static Function0<? extends JSONObject> extraProvider;

    static {
        // Runs once when the class is first used, so ApiConfig is initialised before any request.
        ApiConfig.INSTANCE.init();
        extraProvider = DeviceInfoSupplier.INSTANCE;
    }

    public static <T> T request(String url, Function1 <? super JSONObject, Unit> block, Function1 <Object, ? extends T> parse) throws RequestException {
        Intrinsics.checkNotNullParameter(url, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(block, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(parse, MatrixConfig.getMatrixValue(""));
        JSONObject jsonPayload = new JSONObject();
        Function0 <? extends JSONObject> it = extraProvider;
        if (it != null) {
            JSONObject json = it.invoke();
            if (json != null) {
                try {
                    jsonPayload.put(MatrixConfig.getMatrixValue(""), json);
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            }
        }
        // The caller's block runs after the extra object is inserted, so it can read or overwrite
        // that entry.
        block.invoke(jsonPayload);

        ArrayMap <String, String> headerMap = new ArrayMap <>();
        // 注入对应的headers
        AccountEntry account = AccountStore.loadAccount(AppContext.getContext());
        if (account != null) {
            // The header is built from the payload after block has filled it, so this step has to
            // stay after block.invoke. It is then joined to the account token with a separator
            // from MatrixConfig.
            final String header = HeaderCodec.buildHeader(AppContext.getContext(), account, jsonPayload.toString());
            headerMap.put(MatrixConfig.getMatrixValue(""), header + MatrixConfig.getMatrixValue("") + account.token);
        }
        HttpManager.HttpResult httpResult = null;
        try {
            // Method 1 makes HttpManager POST a raw-deflated, length-prefixed body and inflate the
            // reply.
            httpResult = HttpManager.getInstance().request(url, jsonPayload.toString().getBytes(Charsets.UTF_8), 1, headerMap);
            if (httpResult == null) {
                throw new RequestException(-996, MatrixConfig.getMatrixValue(""));
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException leaves httpResult null, so the status check below throws
            // -993 with the message "null".
            e.printStackTrace();
        }
        // Only status 200 passes. Any other code, including HttpManager's negative error statuses,
        // becomes the message of a -993 exception.
        if ((httpResult == null || httpResult.status != 200 ? false : true) == false) {
            throw new RequestException(-993, String.valueOf(httpResult != null ? Integer.valueOf(httpResult.status) : null));
        }
        try {
            // The decoded body is parsed as a JSONObject. With no data, String.valueOf yields
            // "null", which is not an object and ends in -995.
            T result = parse.invoke(new JSONObject(String.valueOf(httpResult.data != null ? new String(httpResult.data, Charsets.UTF_8) : null)));
            // A null result from parse is treated as a failure with code -994.
            if (result == null) {
                throw new RequestException(-994, MatrixConfig.getMatrixValue(""));
            }
            return result;
        } catch (JSONException e) {
            throw new RequestException(-995, MatrixConfig.getMatrixValue(""));
        }

    }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to the unchecked type variable lets a checked exception escape without a throws
        // clause. The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (E) thrown;
    }

    private static final class DeviceInfoSupplier extends Lambda <JSONObject> implements Function0 <JSONObject> {

        static final DeviceInfoSupplier INSTANCE = new DeviceInfoSupplier();

        /**
         * Builds a fresh object on each call. A JSONException from fillInfo is printed, and the
         * partly filled object is still returned.
         */
        public final JSONObject invoke() {
            JSONObject jsonObject = new JSONObject();
            try {
                DeviceInfo.INSTANCE.fillInfo(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        DeviceInfoSupplier() {
            super(0);
        }
    }

}
