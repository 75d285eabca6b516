package app.net;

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
        Intrinsics.checkNotNullParameter(json, p.w.a.a.a.a.a(""));
        Context context = AppContext.getContext();
        String mainPkgName = context.getPackageName();
        String deviceId = DeviceManager.getIMEI(context);
        json.put(p.w.a.a.a.a.a(""), deviceId);
        String channelName = DeviceManager.getChannelName(context);
        json.put(p.w.a.a.a.a.a(""), channelName);
        int appCode = AppContext.getVersionCode();
        json.put(p.w.a.a.a.a.a(""), appCode);
        String appVersionName = AppContext.getVersionName();
        json.put(p.w.a.a.a.a.a(""), appVersionName);
        String deviceModel = Build.MODEL;
        json.put(p.w.a.a.a.a.a(""), deviceModel);
        String string3 = getLanguageTag();
        json.put(p.w.a.a.a.a.a(""), string3);
        json.put(p.w.a.a.a.a.a(""), mainPkgName);
        int rawOffset = TimeZone.getDefault().getRawOffset();
        json.put(p.w.a.a.a.a.a(""), rawOffset);
    }

    public final String getLanguageTag() {
        Locale locale = getLocale();
        Intrinsics.checkNotNull(locale);
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (TextUtils.isEmpty(country)) {
            Intrinsics.checkNotNullExpressionValue(language, p.w.a.a.a.a.a(""));
        } else {
            language = language + "" + country;
        }
        return language;
    }

    public final Locale getLocale() {
        if (Build.VERSION.SDK_INT >= 24) {
            Locale defRegion = Locale.getDefault(Locale.Category.DISPLAY);
            return defRegion;
        }
        Locale defLocal = Locale.getDefault();

        return defLocal;
    }

}
