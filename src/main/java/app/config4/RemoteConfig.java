/*
 * Reads app settings from the RemoteSettings service and turns them into typed values, each with a
 * built-in fallback. Every lookup goes through getIntValue, getLongValue or getStringOr with one
 * of the key fields and a default. Some getters then split the text as a comma list or parse it as
 * JSON, and fall back to built-in lists when the result has nothing usable. The URL getters build
 * their fallback from getDomain, which in turn falls back to a string resource. One instance is
 * created lazily on the first Companion.getInstance call, and initAnalytics sets the service's
 * refresh interval and observer.
 */
package app.config4;

import android.app.Activity;

import app.data.BannerItem;
import app.data.StyleItem;
import app.data.StyleItemRemote;
import app.data.StylesResponse;
import app.datastore.DataStoreHelper;

import com.quaterel.qhy.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import app.core.AppContext;
import sdk.remote.api.RemoteSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class RemoteConfig {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once under synchronization on the first getInstance call; later calls return the same
     * object.
     */
    public static final Lazy<RemoteConfig> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConfigFactory.INSTANCE);
    public final String accountUrlKey = "";
    public final String countKey = "";
    public final String countLimitKey = "";
    public final String dinnerTimesKey = "";
    public final String domainKey = "";
    public final String durationKey = "";
    public final String enabledKey = "";
    public final String expiryHoursKey = "";
    public final String featureKey = "";
    public final String flagKey = "";
    public final String lunchTimesKey = "";
    public final String modeKey = "";
    public final String placeholder = "";
    public final String sessionKey = "";
    public final String shopSecondaryUrlKey = "";
    public final String shopUrlKey = "";
    public final String styleConfigKey = "";
    public final String switchKey = "";
    public final String tagsKey = "";

    public static final class ConfigFactory extends Lambda<RemoteConfig> implements Function0<RemoteConfig> {
        public static final ConfigFactory INSTANCE = new ConfigFactory();

        public ConfigFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final RemoteConfig invoke() {
            return new RemoteConfig();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RemoteConfig getInstance() {
            return (RemoteConfig) RemoteConfig.instance.getValue();
        }
    }

    /**
     * Adds three fixed banners with blank texts, but only to an empty list; a list that already
     * has entries is left as it is.
     */
    public final void addDefaultStyles(ArrayList<BannerItem> arrayList) {
        if (arrayList.isEmpty()) {
            arrayList.add(new BannerItem("face", "", "", 10034196));
            arrayList.add(new BannerItem("fashion", "", "", 10034196));
            arrayList.add(new BannerItem("age", "", "", 10034196));
        }
    }

    public final String getAccountUrl() {
        // The fallback is rebuilt from getDomain on every call, so a change to the remote or
        // resource domain also changes this default.
        String url = "https://account." + getDomain();
        return getStringOr(this.accountUrlKey, url);
    }

    public final String getClassifyId() {
        // Uses a literal key instead of a field; a missing or empty remote value gives an empty
        // string.
        return getStringOr("ai_paint_classifyId", "");
    }

    public final StyleItemRemote getConfig() {
        Object obj;
        String stringOr = getStringOr(this.styleConfigKey, "");
        StyleItemRemote styleItemRemote = null;
        // An empty string skips parsing. A Gson exception or a JSON null leaves the result null,
        // and the next check then builds a full default config from the built-in styles and
        // prompts.
        if (stringOr.length() > 0) {
            try {
                styleItemRemote = new Gson().fromJson(stringOr, StyleItemRemote.class);
            } catch (Exception unused) {
            }
            obj = styleItemRemote;
        } else {
            obj = null;
        }
        if (obj == null) {
            obj = new StyleItemRemote(getDefaultItems(), getPrompts());
        }
        StyleItemRemote styleItemRemote2 = (StyleItemRemote) obj;
        Collection<StyleItem> templateList = styleItemRemote2.getTemplateList();
        boolean z2 = false;
        // A parsed config may have either list missing or empty. Each list is replaced on its own
        // with a fresh default, so remote JSON that holds only templates still gets the default
        // prompts.
        if (templateList != null && !templateList.isEmpty()) {
            z2 = true;
        }
        if (!z2) {
            styleItemRemote2.setTemplateList(getDefaultItems());
        }
        Collection<String> ideaList = styleItemRemote2.getIdeaList();
        if (!(ideaList != null && !ideaList.isEmpty())) {
            styleItemRemote2.setIdeaList(getPrompts());
        }
        return styleItemRemote2;
    }

    public final int getCount() {
        return getIntValue(this.countKey, 0);
    }

    public final String getCountLimit() {
        // The value is returned as text, so with no remote value this gives "3".
        return String.valueOf(getIntValue(this.countLimitKey, 3));
    }

    public final ArrayList<StyleItem> getDefaultItems() {
        // A new list is built on each call, so a caller can change it without affecting later
        // defaults.
        ArrayList<StyleItem> arrayList = new ArrayList<>();
        arrayList.add(new StyleItem(1494L, ""));
        arrayList.add(new StyleItem(1496L, ""));
        arrayList.add(new StyleItem(1495L, ""));
        arrayList.add(new StyleItem(1498L, ""));
        arrayList.add(new StyleItem(1500L, ""));
        return arrayList;
    }

    public final String getDomain() {
        // The resource string is used when the remote domain is missing or empty.
        String string = AppContext.getContext().getString(R.string.domain);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().getString(R.string.domain)");
        return getStringOr(this.domainKey, string);
    }

    public final long getDuration() {
        return getLongValue(this.durationKey, 120L);
    }

    public final ArrayList<String> getDinnerTimes() {
        String stringOr = getStringOr(this.dinnerTimesKey, "");
        ArrayList<String> arrayList = new ArrayList<>();
        // Splits on commas without trimming, so "18:00, 21:00" gives " 21:00" with a leading
        // space; an empty string splits into one empty element.
        List<String> splitCsv = splitCsv(stringOr);
        // One entry is treated the same as none: "" or "19:00" both give 20:00 and 22:00, while
        // "18:00,21:00,23:00" keeps all three entries.
        if (splitCsv.size() == 0 || splitCsv.size() == 1) {
            arrayList.add("20:00");
            arrayList.add("22:00");
        } else {
            arrayList.addAll(splitCsv);
        }
        return arrayList;
    }

    public final int getIntValue(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "key");
        // The caller's default is passed to the service, which returns it when the key has no
        // value.
        return RemoteSettings.api.getInt(str, i);
    }

    public final List<String> getLunchTimes() {
        String stringOr = getStringOr(this.lunchTimesKey, "");
        ArrayList<String> arrayList = new ArrayList<>();
        List<String> splitCsv = splitCsv(stringOr);
        // Same rule as getDinnerTimes: "12:00" alone gives 11:00 and 13:00.
        if (splitCsv.size() == 0 || splitCsv.size() == 1) {
            arrayList.add("11:00");
            arrayList.add("13:00");
        } else {
            arrayList.addAll(splitCsv);
        }
        return arrayList;
    }

    public final long getLongValue(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "key");
        return RemoteSettings.api.getLong(str, j);
    }

    public final int getMode() {
        return getIntValue(this.modeKey, 0);
    }

    public final String getPlaceholder() {
        // Returns the field's fixed value with no remote lookup.
        return this.placeholder;
    }

    public final ArrayList<String> getPrompts() {
        // A new list on each call; getConfig uses it when the remote config has no idea list.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("一个身穿粉色连衣裙的小女孩，头戴白色发夹");
        arrayList.add("一个身穿美国队长装扮的男子，身材非常健硕");
        arrayList.add("一个身穿比基尼的美女在海边散步");
        arrayList.add("一个身穿黑色皮夹克的男子，黑色皮靴，非常复古");
        arrayList.add("一个全身被鲜花围绕的梦幻女子，身在热带丛林中");
        arrayList.add("一个身穿彩色连衣裙的女孩，全身色彩斑斓，散发着光芒");
        arrayList.add("一个身穿豹纹紧身皮衣的女子，红色高跟鞋，身材非常火辣");
        arrayList.add("一个身穿冰雪奇缘装扮的女子，站在雪地里，天空飘着雪花");
        arrayList.add("一个身穿警服的男子，正在街头执行任务");
        arrayList.add("一个身穿机甲服装的女性，科技感，未来主义");
        arrayList.add("一个身穿可爱JK装的女孩，头戴一对猫耳朵，可爱的裙子");
        return arrayList;
    }

    public final int getSessionDuration() {
        // Read as a long with default 1236, then narrowed to int by a cast.
        return (int) getLongValue(this.sessionKey, 1236L);
    }

    public final String getShopSecondaryUrl() {
        String url = "https://shop." + getDomain() + "/";
        return getStringOr(this.shopSecondaryUrlKey, url);
    }

    public final String getShopUrl() {
        String url = "https://shop." + getDomain() + "/";
        return getStringOr(this.shopUrlKey, url);
    }

    public final ArrayList<BannerItem> getStyles() {
        String stringOr = getStringOr(this.tagsKey, "");
        ArrayList<BannerItem> arrayList = new ArrayList<>();
        if (stringOr.length() > 0) {
            try {
                StylesResponse stylesResponse = new Gson().fromJson(stringOr, StylesResponse.class);
                if (stylesResponse != null) {
                    for (BannerItem next : stylesResponse.getList()) {
                        // Keeps only items with a non-zero classifyId and a non-empty banner URL.
                        // If none remain, or the JSON is absent or fails to parse, the three
                        // default banners are used.
                        if (next.getClassifyId() != 0 && next.getBannerUrl().length() > 0) {
                            arrayList.add(next);
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }
        if (arrayList.isEmpty()) {
            addDefaultStyles(arrayList);
        }
        return arrayList;
    }

    // Falls back to the default when the remote value is missing or empty.
    public final String getStringOr(String str, String str2) {
        // A null from the service is replaced by the default before the blank test.
        String d = RemoteSettings.api.getString(str, str2);
        if (d == null) {
            d = str2;
        }
        // The "^ true" inverts the blank test, so a non-empty d is returned and anything else
        // gives str2; for example, a remote "" with default "abc" returns "abc".
        return (d == null || d.length() == 0) ^ true ? d : str2;
    }

    public final String getStringConfig(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "default");
        // The same as getStringValue: both add non-null checks for key and default, then call
        // getStringOr.
        return getStringOr(str, str2);
    }

    public final String getStringValue(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "default");
        return getStringOr(str, str2);
    }

    public final long hoursToMillis(int hours) {
        // hours * 60 * 60 is computed as an int and then widened by the 1000L multiply; 12 gives
        // 43,200 * 1000 = 43,200,000 ms. The int step stays exact only while hours * 3600 fits in
        // an int.
        return hours * 60 * 60 * 1000L;
    }

    public final void initAnalytics(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The service refreshes settings every 10,000 ms.
        RemoteSettings.api.setIntervalMillis(10000L);
        // The observer only checks its arguments. The getters here read from the service on each
        // call instead of caching values.
        RemoteSettings.api.setObserver(new RemoteSettings.Observer2() {
            @Override
            public void onEvent(String module, Map<String, String> updatedAttributes) {
                Intrinsics.checkNotNullParameter(module, "module");
                Intrinsics.checkNotNullParameter(updatedAttributes, "updatedAttributes");
            }
        });
    }

    public final boolean isEnabled() {
        // Only exactly 1 counts as enabled, so a value of 2 is off. A missing value defaults to 1,
        // so this is on unless set otherwise.
        return getIntValue(this.enabledKey, 1) == 1;
    }

    // True once the configured number of hours has passed since the stored time.
    public final boolean isExpired() {
        // With default 0, the elapsed time is the whole current clock value, which is far past the
        // 12-hour default of 43,200,000 ms, so the result is expired.
        long lastTime = DataStoreHelper.INSTANCE.readLong("", 0L);
        return System.currentTimeMillis() - lastTime > hoursToMillis(getIntValue(this.expiryHoursKey, 12));
    }

    public final boolean isFeatureOn() {
        // Default 0, so this is off until the remote value is exactly 1.
        return getIntValue(this.featureKey, 0) == 1;
    }

    public final boolean isFlagOn() {
        // Default 1, so this is on unless the remote value is something other than 1.
        return getIntValue(this.flagKey, 1) == 1;
    }

    public final boolean isSwitchOn() {
        // Default 0, so this is off unless the remote value is exactly 1.
        return getIntValue(this.switchKey, 0) == 1;
    }

    public final List<String> splitCsv(String str) {
        // Splits on a comma, case-sensitive, with limit 0, which puts no cap on the number of
        // pieces.
        return StringsKt.split(str, new String[]{","}, false, 0);
    }
}
