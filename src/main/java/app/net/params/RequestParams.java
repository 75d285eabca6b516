package app.net.params;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;
import app.account.AccountSdk;
import app.core.AppContext;
import app.db.KeyValueStore;
import app.netinfo.NetworkUtils;
import app.util.CompromiseGate;
import app.util.CryptoUtils;
import app.util.DeviceChecks;
import app.util.DeviceIdHelper;
import app.util.Hashes;
import app.util.SignatureHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Random;
import java.util.Set;

import okhttp3.FormBody;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestParams {


    public static String randomString(int length) {

        String str = MatrixConfig.getMatrixValue("");

        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {

            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }


    public static boolean hasErrorCode(int code) {
        if (AccountSdk.getChannel() == null) {
            return false;
        }
        int[] ar = AccountSdk.getChannel().getSupportedTypes();
        if (ar == null) {
            return false;
        }
        for (int i : ar) {
            // -4900 in the list matches every code
            if (i == -4900 || i == code) {
                return true;
            }
        }
        return false;
    }

    public static FormBody.Builder addCommonParams(Context context, FormBody.Builder builder) {
        if (builder == null) {
            return null;
        }

        String appId = AccountSdk.getChannel().getAppId();

        builder.add(MatrixConfig.getMatrixValue(""), appId);

        String channel = String.valueOf(AccountSdk.getChannel().getAppKey());
        builder.add(MatrixConfig.getMatrixValue(""), channel);

        String deviceIdentifier = getDeviceIdentifier(context);
        if (!TextUtils.isEmpty(deviceIdentifier)) {
            builder.add(MatrixConfig.getMatrixValue(""), deviceIdentifier);
        }

        String mKeyRoot = MatrixConfig.getMatrixValue("");
        try {
            boolean compromised = CompromiseGate.isCompromised(context);
            builder.add(mKeyRoot, String.valueOf(compromised ? 1 : 0));
        } catch (Throwable throwable) {

        }
        // a failure while adding the extra params also skips the stored value
        try {
            if (AccountSdk.getChannel() != null) {
                Bundle bundle = AccountSdk.getChannel().getExtras();
                String paramsKey = MatrixConfig.getMatrixValue("");
                builder.add(paramsKey, buildQueryString(context, bundle));
            }
            try {
                String value = KeyValueStore.getValue(context, MatrixConfig.getMatrixValue(""));
                if (!TextUtils.isEmpty(value)) {
                    builder.add(MatrixConfig.getMatrixValue(""), value);
                }
            } catch (Throwable throwable) {
            }
        } catch (Throwable throwable) {
        }

        String channelName = AccountSdk.getChannel().getAppSecret();
        String name = getAppChannel(context);
        String key = SignatureHelper.getInstance().createSign(context, channelName, name, "");
        builder.add(MatrixConfig.getMatrixValue(""), key);

        return builder;
    }


    public static String buildQueryString(Context context, Bundle params) {
        if (params == null) {
            params = new Bundle();
        }
        if (!params.containsKey(MatrixConfig.getMatrixValue(""))) {
            String google_ad_id = getPrefsToken(context);
            params.putString(MatrixConfig.getMatrixValue(""), google_ad_id);
        }

        if (!DeviceChecks.isEmulatorDevice()) {
            if (!params.containsKey(MatrixConfig.getMatrixValue(""))) {
                String appLogInfo = getLogRecordsJson();
                params.putString(MatrixConfig.getMatrixValue(""), appLogInfo);
            }
        }

        if (!params.containsKey(MatrixConfig.getMatrixValue(""))) {
            String svr = DeviceIdHelper.getDeviceId();
            if (svr != null && svr.length() > 0) {
                params.putString(MatrixConfig.getMatrixValue(""), svr);
            }
        }

        StringBuilder queryString = new StringBuilder();

        boolean first = true;

        Set<String> keys = params.keySet();
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            String value = params.getString(key);
            if (!first) {
                queryString.append(MatrixConfig.getMatrixValue(""));
            } else {
                first = false;
            }
            queryString.append(key);
            queryString.append(MatrixConfig.getMatrixValue(""));
            queryString.append(value);
        }
        String emptyHash = Hashes.emptyHash();

        String encryptString = CryptoUtils.base64Encode(CryptoUtils.desEncrypt(queryString.toString(), emptyHash));

        String queryParams = "";
        try {
            queryParams = URLEncoder.encode(encryptString, MatrixConfig.getMatrixValue(""));

        } catch (Exception e) {
        }
        return queryParams;
    }


    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable throwable) {

            }
        }
    }


    public static synchronized String getAppChannel(Context context) {
        String channel = AccountSdk.getChannel().getChannel();
        try {
            if (TextUtils.isEmpty(channel) || TextUtils.equals(channel, AppContext.getDefaultChannel())) {
                String baseValues = BaseValues.resolveValue(context);
                if (!TextUtils.isEmpty(baseValues)) {
                    channel = baseValues;
                }
            }
        } catch (Exception e) {
        }
        return channel;
    }


    public static String getLogRecordsJson() {
        try {
            JSONArray jsonArray = new JSONArray();
            ArrayList<NetworkUtils.NetworkInterfaceInfo> networkInterfaceInfos = NetworkUtils.getInterfaceInfos();
            if (!networkInterfaceInfos.isEmpty()) {
                int size = networkInterfaceInfos.size();
                for (int i = 0; i < size; i++) {
                    JSONObject jsonObject = new JSONObject();
                    NetworkUtils.NetworkInterfaceInfo info = networkInterfaceInfos.get(i);
                    String mac = ByteString.of(info.macAddress).hex();
                    jsonObject.put(MatrixConfig.getMatrixValue(""), info.name);
                    jsonObject.put(MatrixConfig.getMatrixValue(""), mac);
                    jsonObject.put(MatrixConfig.getMatrixValue(""), info.isUp);
                    jsonArray.put(jsonObject);
                }
            }
            return jsonArray.toString();
        } catch (Exception e) {
            return null;
        }
    }


    public static synchronized String getDeviceIdentifier(Context context) {
        String deviceIdentifier;
        try {
            deviceIdentifier = AccountSdk.getChannel().getRedirectUri();
        } catch (Exception e) {
            deviceIdentifier = null;
            try {
                deviceIdentifier = (String) ReflectUtil.invokeStatic(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), new Class[]{Context.class}, context);
            } catch (Exception ex) {

            }
        }
        return deviceIdentifier;
    }


    public static String getPrefsToken(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + MatrixConfig.getMatrixValue(""), Context.MODE_PRIVATE);
        return sharedPreferences.getString(MatrixConfig.getMatrixValue(""), "");
    }
}
