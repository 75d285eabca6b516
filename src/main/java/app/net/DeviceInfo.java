/*
 * Collects device and app details into a JSON object, which ApiRequester nests in each request
 * body by default. The details are the DeviceManager.getIMEI value, channel, version code and
 * name, model, language tag, package name and raw time-zone offset, each under a key from
 * MatrixConfig.
 */
package app.net;

import app.ai.picture.MatrixConfig;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.core.AppContext;
import app.net.params.DeviceManager;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * 设备的基础信息
 *
 */
public final class DeviceInfo {

    public static final DeviceInfo INSTANCE = new DeviceInfo();

    public DeviceInfo() {

    }

    public final void fillInfo(JSONObject json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, MatrixConfig.getMatrixValue(""));
        Context context = AppContext.getContext();
        String mainPkgName = context.getPackageName();
        String deviceId = DeviceManager.getIMEI(context);
        json.put(MatrixConfig.getMatrixValue(""), deviceId);
        String channelName = DeviceManager.getChannelName(context);
        json.put(MatrixConfig.getMatrixValue(""), channelName);
        int appCode = AppContext.getVersionCode();
        json.put(MatrixConfig.getMatrixValue(""), appCode);
        String appVersionName = AppContext.getVersionName();
        json.put(MatrixConfig.getMatrixValue(""), appVersionName);
        String deviceModel = Build.MODEL;
        json.put(MatrixConfig.getMatrixValue(""), deviceModel);
        String string3 = getLanguageTag();
        json.put(MatrixConfig.getMatrixValue(""), string3);
        json.put(MatrixConfig.getMatrixValue(""), mainPkgName);
        // getRawOffset is in milliseconds and ignores daylight saving; UTC+8 gives 28800000.
        int rawOffset = TimeZone.getDefault().getRawOffset();
        json.put(MatrixConfig.getMatrixValue(""), rawOffset);
    }

    /**
     * Locale zh_CN yields language zh joined to country CN. A locale with no country, such as
     * plain en, returns the language alone.
     */
    public final String getLanguageTag() {
        Locale locale = getLocale();
        Intrinsics.checkNotNull(locale);
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (TextUtils.isEmpty(country)) {
            Intrinsics.checkNotNullExpressionValue(language, MatrixConfig.getMatrixValue(""));
        } else {
            language = language + "" + country;
        }
        return language;
    }

    public final Locale getLocale() {
        // Locale.Category needs API 24; earlier versions use the single default locale.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale defRegion = Locale.getDefault(Locale.Category.DISPLAY);
            return defRegion;
        }
        Locale defLocal = Locale.getDefault();

        return defLocal;
    }

}
