/*
 * Holds the singleton and the source tags for opening the VIP purchase screen, plus boolean
 * settings read and written through DataStoreHelper. applySource starts VipBuyActivity with the
 * chosen FormSource key as the "from_source" extra; applySourceDefault first fills in a default
 * flag from its mask.
 */
package app.data;

import android.content.Context;
import android.content.Intent;

import app.core.AppContext;
import app.datastore.DataStoreHelper;
import com.brilaria.lazyprofit.activity.VipBuyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FormHelper {
    public static final FormHelper instance;

    /**
     * Each constant carries the string sent to the VIP page; for example, HomePage sends
     * "homePage".
     */
    public enum FormSource {
        CustomReface("custom_reface_pro"),
        StartMake("start_make"),
        Guide("iap_guide"),
        WoDe("wode"),
        AgeViewPro("age_view_pro"),
        WorkSave("work_save"),
        WorkViewPor("work_view_pro"),
        HotStart("hot_start"),
        FreeTrialShow("free_trial_show"),
        CustomRefaceSave("custom_reface_save"),
        CustomRefaceTemplatePage("custom_reface_template_page"),
        HomePage("homePage");

        public final String key;

        FormSource(String key) {
            this.key = key;
        }

        /**
         * Builds a new array on each call, in declaration order, so a caller can change it without
         * affecting other callers.
         */
        public static final FormSource[] allSources() {
            return new FormSource[]{CustomReface, StartMake, Guide, WoDe, AgeViewPro, WorkSave, WorkViewPor, HotStart,
                    FreeTrialShow, CustomRefaceSave, CustomRefaceTemplatePage, HomePage};
        }
    }

    static {
        FormHelper helper = new FormHelper();
        instance = helper;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isFeatureA() {
        return DataStoreHelper.instance.readBoolean("", true);
    }

    public static boolean isFeatureB() {
        return DataStoreHelper.instance.readBoolean("", true);
    }

    public static void disableTracking() {
        DataStoreHelper.instance.saveBoolean("", false);
    }

    public static void enableTracking() {
        DataStoreHelper.instance.saveBoolean("", false);
    }

    /** Opens the VIP page, telling it where the user came from. */
    public static void applySource(FormSource formSource, boolean flag) {
        Intrinsics.checkNotNullParameter(formSource, "formSource");
        Context context = AppContext.getContext();
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an Activity,
        // where Android would otherwise refuse the launch.
        context.startActivity(new Intent(context, VipBuyActivity.class)
                .putExtra("from_source", formSource.key).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Bit 2 of mask sets flag to true before delegating; with mask 0 the caller's flag passes
     * through unchanged. The marker is not read.
     */
    public static void applySourceDefault(FormHelper helper, FormSource formSource, boolean flag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            flag = true;
        }
        helper.applySource(formSource, flag);
    }
}
