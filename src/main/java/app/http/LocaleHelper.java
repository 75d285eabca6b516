/*
 * Returns the display-category default Locale on API levels above N, and the plain default Locale
 * otherwise.
 */
package app.http;

import android.os.Build;

import java.util.Locale;

public class LocaleHelper {

    public static Locale getLocale() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            return Locale.getDefault(Locale.Category.DISPLAY);
        } else {
            return Locale.getDefault();
        }
    }
}
