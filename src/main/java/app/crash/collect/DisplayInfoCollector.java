/*
 * Turns properties of the default display into a JSON string and stores it in the crash report.
 * onCrash gets the display from the window manager service, and displayInfoJson builds one
 * JSONObject by calling helper methods in turn, each adding its own keys. Most helpers check the
 * API level first, so on older devices those keys are simply left out. Flag names are found
 * through reflection and kept in an instance SparseArray that putFlags fills and flagsToString
 * reads.
 */
package app.crash.collect;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ai.picture.MatrixConfig;
import app.crash.CrashContext;
import app.crash.CrashHandler;

/**
 * 显示信息Collector
 */
public class DisplayInfoCollector extends CrashHandler {

    /**
     * Used only to look up the window manager system service at crash time.
     */
    public Context context;

    static {
        // Runs once when the class is loaded; the returned value is discarded.
        MatrixConfig.getMatrixValue("");
    }

    public DisplayInfoCollector(Context context) {
        this.context = context;
    }

    @Override
    public void onCrash(CrashContext crashContext, Thread thread, Throwable throwable) {
        WindowManager wm = (WindowManager) context.getSystemService(MatrixConfig.getMatrixValue(""));
        Display display = wm.getDefaultDisplay();
        // This can be null when JSON building fails, and that null is passed to the report
        // unchanged.
        String displayInfo = displayInfoJson(display);
        crashContext.getReport().putString(MatrixConfig.getMatrixValue(""), displayInfo);
    }

    public final String displayInfoJson(Display display) {
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        JSONObject displayJ = new JSONObject();
        try {
            // The helpers run in sequence. A JSONException from any one of them jumps to the
            // catch, so the partly built object is discarded and null is returned.
            putCurrentSizeRange(display, displayJ);
            putFlags(display, displayJ);
            putDisplayMetrics(display, displayJ);
            putRealDisplayMetrics(display, displayJ);
            putName(display, displayJ);
            putRealSize(display, displayJ);
            putRectSize(display, displayJ);
            putSize(display, displayJ);
            putRotation(display, displayJ);
            putValidity(display, displayJ);

            // The raw rotation integer is stored here as well as the readable name that
            // putRotation adds.
            displayJ.put(MatrixConfig.getMatrixValue(""), display.getRotation())
                    .put(MatrixConfig.getMatrixValue(""), display.getRefreshRate());

            displayJ.put(MatrixConfig.getMatrixValue(""), display.getHeight());
            displayJ.put(MatrixConfig.getMatrixValue(""), display.getWidth());

            displayJ.put(MatrixConfig.getMatrixValue(""), display.getPixelFormat());
        } catch (JSONException e) {
            return null;
        }
        return displayJ.toString();
    }

    /**
     * On API 16 and above, the smallest and largest sizes each become an [x, y] array, and the two
     * arrays are nested under one object.
     */
    public static void putCurrentSizeRange(Display display, JSONObject container) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Point size1 = new Point();
            Point size2 = new Point();
            display.getCurrentSizeRange(size1, size2);
            JSONObject cs = new JSONObject();
            cs.put(MatrixConfig.getMatrixValue(""), new JSONArray(Arrays.asList(size1.x, size1.y)));
            cs.put(MatrixConfig.getMatrixValue(""), new JSONArray(Arrays.asList(size2.x, size2.y)));
            container.put(MatrixConfig.getMatrixValue(""), cs);
        }
    }

    // Only for API >= 17
    public static void putValidity(Display display, JSONObject container) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            container.put(MatrixConfig.getMatrixValue(""), display.isValid());
        }
    }

    public static void putRotation(Display display, JSONObject container) throws JSONException {
        container.put(MatrixConfig.getMatrixValue(""), rotationName(display.getRotation()));
    }

    /**
     * The array order is top, left, width, height, which differs from Rect's own field order.
     */
    public static void putRectSize(Display display, JSONObject container) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Rect rect = new Rect();
            display.getRectSize(rect);
            container.put(MatrixConfig.getMatrixValue(""), new JSONArray(Arrays.asList(rect.top, rect.left, rect.width(), rect.height())));
        }
    }

    /**
     * On API 13 and above, the size from getSize is stored as an [x, y] array; putRealSize below
     * stores the full physical size the same way on API 17 and above.
     */
    public static void putSize(Display display, JSONObject container) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            container.put(MatrixConfig.getMatrixValue(""), new JSONArray(Arrays.asList(size.x, size.y)));
        }
    }

    public static void putRealSize(Display display, JSONObject container) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point size = new Point();
            display.getRealSize(size);
            container.put(MatrixConfig.getMatrixValue(""), new JSONArray(Arrays.asList(size.x, size.y)));
        }
    }

    public static void putName(Display display, JSONObject container) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            container.put(MatrixConfig.getMatrixValue(""), display.getName());
        }
    }

    /**
     * This shares its output shape with putRealDisplayMetrics, since both fill a DisplayMetrics
     * and pass it to putMetrics; they differ only in getMetrics versus getRealMetrics and the key
     * used.
     */
    public static void putDisplayMetrics(Display display, JSONObject container) throws JSONException {
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        JSONObject metrics = new JSONObject();
        putMetrics(dm, metrics);
        container.put(MatrixConfig.getMatrixValue(""), metrics);
    }

    public static void putRealDisplayMetrics(Display display, JSONObject container) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics dm = new DisplayMetrics();
            display.getRealMetrics(dm);
            JSONObject metrics = new JSONObject();
            putMetrics(dm, metrics);
            container.put(MatrixConfig.getMatrixValue(""), metrics);
        }
    }

    /**
     * All values are stored as numbers except scaledDensity, which is stored as a string made by
     * joining a configured prefix to the number.
     */
    public static void putMetrics(DisplayMetrics dm, JSONObject container) throws JSONException {
        container.put(MatrixConfig.getMatrixValue(""), dm.density)
                .put(MatrixConfig.getMatrixValue(""), dm.densityDpi)
                .put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue("") + dm.scaledDensity)
                .put(MatrixConfig.getMatrixValue(""), dm.widthPixels)
                .put(MatrixConfig.getMatrixValue(""), dm.heightPixels)
                .put(MatrixConfig.getMatrixValue(""), dm.xdpi)
                .put(MatrixConfig.getMatrixValue(""), dm.ydpi);
    }

    /**
     * The four standard Surface rotations map to configured names; any other value falls back to
     * its decimal text, so 5 becomes "5".
     */
    public static String rotationName(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_0:
                return MatrixConfig.getMatrixValue("");
            case Surface.ROTATION_90:
                return MatrixConfig.getMatrixValue("");
            case Surface.ROTATION_180:
                return MatrixConfig.getMatrixValue("");
            case Surface.ROTATION_270:
                return MatrixConfig.getMatrixValue("");
        }
        return String.valueOf(rotation);
    }
    /******************** FLAGS ************************/

    public final SparseArray<String> flagNames = new SparseArray<>();

    /**
     * For each recorded constant, flags is masked with it, and a positive result is looked up by
     * that masked value. With single-bit constants 1 and 2 and flags 3, both names are joined as
     * "name1+name2". A masked value of 0, or a negative one, is skipped.
     */
    public final String flagsToString(int flags) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < flagNames.size(); i++) {
            int constant = flagNames.keyAt(i);
            int masked = flags & constant;
            if (masked > 0) {
                if (sb.length() > 0) {
                    sb.append('+');
                }
                sb.append(flagNames.get(masked));
            }
        }

        return sb.toString();
    }

    /**
     * Scans the public fields of the display's runtime class whose names start with a configured
     * prefix, records each one's int value with its name, and then stores the decoded flag string.
     * Entries build up in flagNames across calls; a repeated constant just overwrites the same
     * name.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void putFlags(Display display, JSONObject container) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int flags = display.getFlags();
            Field[] fields = display.getClass().getFields();
            for (Field f : fields) {
                if (f.getName().startsWith(MatrixConfig.getMatrixValue(""))) {
                    try {
                        // The receiver is null because the field is read as a static.
                        int constant = f.getInt(null);
                        flagNames.put(constant, f.getName());
                    } catch (IllegalAccessException ignored) {
                    }
                }
            }
            container.put(MatrixConfig.getMatrixValue(""), flagsToString(flags));
        }
    }
}
