package app.verify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.account.AccountSdk;
import app.ai.picture.MatrixConfig;
import app.model.TaggedPayload;
import app.net.ApiRequester;
import app.net.RequestException;
import app.net.params.RemoteConfig;
import net.rentarex.builder.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.Regex;

public final class PhoneVerifier {

    static {
        MatrixConfig.getMatrixValue("");
    }

    public static final PhoneVerifier instance = new PhoneVerifier();

    public static final String prefKey = MatrixConfig.getMatrixValue("");


    public final String getChannel() {
        return channel;
    }

    public static String channel = MatrixConfig.getMatrixValue("");


    public static String phonePattern = MatrixConfig.getMatrixValue("");


    public static Handler mainHandler;

    public static int successCode = 1;

    public static int paramErrorCode = 10000;

    public static int networkErrorCode = 10006;

    public static int unknownErrorCode = -1;

    public final void requestVerify(Context context, final String phone, final RequestCallback<String> callback) {
        Intrinsics.checkNotNullParameter(phone, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(callback, MatrixConfig.getMatrixValue(""));
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (TextUtils.isEmpty(phone)) {
            Handler handler = mainHandler;
            if (handler != null) {
                handler.post(() -> notifyParamError(callback));
            }
            return;
        }
        if (!new Regex(PhoneVerifier.phonePattern).matches(phone)) {
            Handler handler2 = mainHandler;
            if (handler2 != null) {
                handler2.post(() -> notifyParamError(callback));
            }
            return;
        }
        try {
            String str = getStoredKey(context);
            final ObjectRef objectRef = new ObjectRef<>();
            objectRef.element = ApiRequester.request(str, new BodyFiller(phone), ResultParser.instance);


            if (((TaggedPayload) objectRef.element).getCode() == successCode && Intrinsics.areEqual(((TaggedPayload) objectRef.element).getPayload(), true)) {


                Handler handler4 = mainHandler;
                if (handler4 != null) {
                    handler4.post(() -> notifySuccess(callback));
                }
            } else {
                Handler handler5 = mainHandler;
                if (handler5 != null) {
                    handler5.post(() -> notifyResult(callback, objectRef));
                }
            }
        } catch (RequestException e) {
            e.printStackTrace();

            Handler handler6 = mainHandler;
            if (handler6 != null) {
                handler6.post(() -> notifyUnknownError(callback));
            }
        }
    }

    public final String getStoredKey(Context context) {
        String str;
        RemoteConfig config = RemoteConfig.getInstance(context);

        str = config.getDeviceSignature();
        String str2 = Intrinsics.stringPlus(str, PhoneVerifier.prefKey);
        return str2;
    }

    public static final class ResultParser extends Lambda<TaggedPayload> implements Function1<Object, TaggedPayload> {
        public static final ResultParser instance = new ResultParser();

        public ResultParser() {
            super(1);
        }


        @Override
        public final TaggedPayload invoke(Object obj) {
            Intrinsics.checkNotNullParameter(obj, MatrixConfig.getMatrixValue(""));
            TaggedPayload taggedPayload = null;
            if (obj instanceof JSONObject) {

                String str = null;
                JSONObject jSONObject = (JSONObject) obj;
                int code = jSONObject.optInt(MatrixConfig.getMatrixValue(""));
                String str2 = jSONObject.optString(MatrixConfig.getMatrixValue(""));
                Object obj2 = jSONObject.opt(MatrixConfig.getMatrixValue(""));
                if (obj2 == null) obj2 = JSONObject.NULL;
                Intrinsics.checkNotNullExpressionValue(obj2, MatrixConfig.getMatrixValue(""));
                Intrinsics.checkNotNullExpressionValue(str2, MatrixConfig.getMatrixValue(""));
                taggedPayload = new TaggedPayload(code, obj2, str, str2, 4, null);
            }
            return taggedPayload;
        }
    }

    public static final class BodyFiller extends Lambda implements Function1 {
        public final String phone;

        public BodyFiller(String str) {
            super(1);
            this.phone = str;
        }


        public final void fillBody(JSONObject jSONObject) {
            Intrinsics.checkNotNullParameter(jSONObject, MatrixConfig.getMatrixValue(""));
            try {
                jSONObject.put(MatrixConfig.getMatrixValue(""), this.phone);
                jSONObject.put(MatrixConfig.getMatrixValue(""), 1);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            try {
                jSONObject.put(MatrixConfig.getMatrixValue(""), AccountSdk.getChannel().getAppId());
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }


        @Override
        public Object invoke(Object obj) {
            fillBody((JSONObject) obj);
            return Unit.INSTANCE;
        }
    }

    public static final void notifyParamError(RequestCallback callback) {
        Intrinsics.checkNotNullParameter(callback, MatrixConfig.getMatrixValue(""));
        callback.onError(paramErrorCode, MatrixConfig.getMatrixValue(""));
    }

    public static final void notifyNetworkError(RequestCallback callback) {
        Intrinsics.checkNotNullParameter(callback, MatrixConfig.getMatrixValue(""));
        callback.onError(networkErrorCode, MatrixConfig.getMatrixValue(""));
    }

    public static final void notifySuccess(RequestCallback callback) {
        Intrinsics.checkNotNullParameter(callback, MatrixConfig.getMatrixValue(""));
        callback.onSuccess("");
    }

    public static final void notifyResult(RequestCallback callback, ObjectRef objectRef) {
        Intrinsics.checkNotNullParameter(callback, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(objectRef, MatrixConfig.getMatrixValue(""));
        callback.onError(((TaggedPayload) objectRef.element).getCode(), ((TaggedPayload) objectRef.element).getValue());
    }

    public static final void notifyUnknownError(RequestCallback callback) {
        Intrinsics.checkNotNullParameter(callback, MatrixConfig.getMatrixValue(""));
        callback.onError(unknownErrorCode, MatrixConfig.getMatrixValue(""));
    }
}
