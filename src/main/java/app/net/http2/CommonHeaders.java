/*
 * Fills a caller-supplied JSON object with the same device and app fields for every request:
 * client and channel ids, purchase pid, version, model, locale, package, time-zone offset and
 * advertising account. One shared instance is created in the static block and exposed as INSTANCE.
 * getLanguageTag builds the locale value from getLocale, and the filled object is logged as a
 * warning once every field is written.
 */
package app.net.http2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.iap.IapModule;
import app.analytics.event.EventLogger;
import app.core.AppContext;

public final class CommonHeaders {
    public static final CommonHeaders INSTANCE;

    public final void addCommonHeaders(JSONObject json) throws JSONException {
        Context context = AppContext.getContext();
        String packageName = context.getPackageName();
        // A null client id or channel id is sent as an empty string, so the key is still written.
        json.put("clientId", AppContext.getClientId() != null ? AppContext.getClientId() : "");
        json.put("pid", IapModule.getInstance().getPid());
        json.put("channelId", AppContext.getChannelId() != null ? AppContext.getChannelId() : "");
        json.put("versionCode", AppContext.getVersionCode());
        json.put("versionName", AppContext.getVersionName());
        json.put("model", Build.MODEL);
        json.put("locale", this.getLanguageTag());
        json.put("packageName", packageName);
        TimeZone timeZone = TimeZone.getDefault();
        // Raw offset in milliseconds, without daylight saving; for example a UTC+8 zone gives
        // 28800000.
        json.put("localZone", timeZone.getRawOffset());
        json.put("advertisingAccount", AppContext.getAdvertisingAccount());
        EventLogger.logWarning("getCommonNetHeader: " + json, "getCommonNetHeader");
    }

    public final Locale getLocale() {
        // Locale categories exist from API 24, where the display locale is used; older releases
        // use the single default locale.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            return displayLocale;
        } else {
            Locale defaultLocale = Locale.getDefault();
            return defaultLocale;
        }
    }

    // Language code, with "_" and the country appended when a country is set.
    public final String getLanguageTag() {
        Locale locale = this.getLocale();
        String lang = locale.getLanguage();
        String country = locale.getCountry();
        // For example, language en with country US gives en_US, while a locale with no country
        // gives just en.
        String result = TextUtils.isEmpty(country) ? lang : lang + '_' + country;
        return result;
    }

    static {
        CommonHeaders instance = new CommonHeaders();
        INSTANCE = instance;
    }
}
