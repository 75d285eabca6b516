/*
 * Converts dp to pixels and reports screen size and bottom inset. It uses either a given context's
 * display metrics or the system metrics read once at class load. Most of the small methods are
 * aliases that forward to dpToPx(Context, float), dp2px(float) or getScreenWidth.
 */
package app.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsets;

public final class ScreenUtil {
    public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    public static final int getScreenHeight(Context context) {
        // Reads the system-wide metrics held in displayMetrics.
        return getHeightPixels();
    }

    public static final int getHeightPixels() {
        return displayMetrics.heightPixels;
    }

    public static final int getWidthPixels() {
        return displayMetrics.widthPixels;
    }

    public static final float dpToPx(float value) {
        // Returns an unrounded float: at density 2.0, 1.3 dp gives 2.6.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics);
    }

    /** Shared instance for callers that use the instance form. */
    public static final ScreenUtil instance = new ScreenUtil();

    /** dp to whole pixels with the context's display metrics, rounded to nearest. */
    public static int dpToPx(Context context, float dp) {
        // A null context falls back to the system metrics.
        DisplayMetrics metrics = context != null ? context.getResources().getDisplayMetrics() : displayMetrics;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: at density
        // 1.5, 11 dp is 16.5 and becomes 17.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics) + 0.5f);
    }

    public static int toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, double dp) {
        return dpToPx(context, (float) dp);
    }

    /** dp to whole pixels with the system display metrics. */
    public static int dp2px(float dp) {
        // Rounds the same way as the context form, but with the system metrics: at density 2.0,
        // 1.3 dp becomes 3.
        return (int) (dpToPx(dp) + 0.5f);
    }

    public static int toPx(int dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        // A null context falls back to the system width.
        return context != null ? context.getResources().getDisplayMetrics().widthPixels : getWidthPixels();
    }

    public int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    /** Height of the system bars at the bottom of the activity's window; 0 when unknown. */
    public static int getBottomInset(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return 0;
        }
        View decor = activity.getWindow().getDecorView();
        // This is null while the decor view is not attached to a window, which leads to the 0
        // result.
        WindowInsets insets = decor.getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        // Only navigation bars count; the status bar and the keyboard are not included.
        return insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
    }
}
