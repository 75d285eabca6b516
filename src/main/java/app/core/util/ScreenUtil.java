package app.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class ScreenUtil {
    public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    public static final int getScreenHeight(Context context) {
        return getHeightPixels();
    }

    public static final int getHeightPixels() {
        return displayMetrics.heightPixels;
    }

    public static final int getWidthPixels() {
        return displayMetrics.widthPixels;
    }

    public static final float dpToPx(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics);
    }
}
