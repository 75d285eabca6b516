package app.core.util;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quaterel.qhy.R;

import java.lang.ref.WeakReference;

/**
 * The small hint bubble shown above a tab ("New results"); one at a time. It keeps only weak
 * references to the screen it is shown on.
 */
public final class PopupManager {

    private static final PopupManager INSTANCE = new PopupManager();

    private PopupWindow popup;
    private WeakReference<Activity> owner;

    private PopupManager() {
    }

    public static PopupManager getLazyInstance() {
        return INSTANCE;
    }

    /**
     * Shows the bubble centred above the anchor, offsetDp above its top edge; replaces a bubble
     * already shown.
     */
    public void showAboveAnchor(Activity activity, View anchor, int offsetDp) {
        if (activity == null || anchor == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dismiss();
        float density = activity.getResources().getDisplayMetrics().density;
        TextView text = new TextView(activity);
        text.setText(R.string.nu);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setTextColor(0xFFFFFFFF);
        int padH = (int) (10 * density);
        int padV = (int) (5 * density);
        text.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(activity.getColor(R.color.eb));
        background.setCornerRadius(12 * density);
        text.setBackground(background);
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        PopupWindow window = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        window.setOutsideTouchable(false);
        int x = (anchor.getWidth() - text.getMeasuredWidth()) / 2;
        int y = -(anchor.getHeight() + text.getMeasuredHeight() + (int) (offsetDp * density));
        anchor.post(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed() && anchor.getWindowToken() != null) {
                window.showAsDropDown(anchor, x, y, Gravity.START);
            }
        });
        popup = window;
        owner = new WeakReference<>(activity);
    }

    public void dismiss() {
        PopupWindow window = popup;
        popup = null;
        if (window != null && window.isShowing()) {
            try {
                window.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone
            }
        }
    }

    /** Drops the bubble and the screen it belonged to (called when that screen is destroyed). */
    public void clearReferences() {
        dismiss();
        owner = null;
    }
}
