/*
 * Switches a Resources object to a target locale by copying its configuration, setting the locale
 * and, above API 17, the layout direction.
 */
package app.net.params;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Locale reset.
 */
public class LocaleUtil {

    public static boolean applyLocale(Resources res, Locale target) {
        if (null == target) return false;

        try {
            // The check compares references, so an equal Locale held in a different instance still
            // triggers an update; a null target, an empty language or any exception returns false.
            if (!TextUtils.isEmpty(target.getLanguage()) && (Locale.getDefault() != target)) {
                Configuration config = new Configuration(res.getConfiguration());
                config.locale = target;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    config.setLayoutDirection(target);
                }
                res.updateConfiguration(config, res.getDisplayMetrics());
                return true; // updated
            }
        } catch (Exception e) {
        }
        return false;
    }
}
