/*
 * Every public method ends in show(Context, CharSequence), which drops a null context or empty
 * text, switches to the application context and makes the toast inline on the main thread or
 * through a post to MAIN from any other thread.
 */
package lib.ui.common.tools.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * The app's toast helper: a short toast of a text or a string resource, shown on the main thread
 * whatever thread calls it. Empty texts show nothing.
 */
public final class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The application context outlives any activity, so a posted toast does not hold on to one
        // that has finished; the passed context is the fallback when none is given.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void show(Context context, int resId) {
        if (context == null) {
            return;
        }
        // getString throws Resources.NotFoundException for an unknown id before the empty-text
        // check is reached.
        show(context, context.getString(resId));
    }

    /** Shows the text over the application context. */
    public static void show(int resId) {
        // AppContext may give null, which the null check in show turns into no toast.
        show(app.core.AppContext.getContext(), resId);
    }

    /**
     * The overloads from here down are aliases with the same checks and threading.
     */
    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(CharSequence text) {
        show(app.core.AppContext.getContext(), text);
    }

    public static void showRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showText(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToastText(Context context, CharSequence text) {
        show(context, text);
    }
}
