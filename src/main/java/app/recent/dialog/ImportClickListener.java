/*
 * Handles the confirm button shown in video mode. After the per-view throttle it logs the import
 * click, passes TRUE to the dialog's source callback and then dismisses the dialog.
 */
package app.recent.dialog;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatButton;

import com.common.utils.U;

import app.analytics.Analytics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ImportClickListener implements View.OnClickListener {
    public final View view;
    public final long interval;
    public final CopyVideoDialog dialog;

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within the interval, except on checkable views
        if (currentTimeMillis - U.getLastClickTime(this.view) > this.interval
                || this.view instanceof Checkable) {
            U.setLastClickTime(this.view, currentTimeMillis);
            AppCompatButton button = (AppCompatButton) this.view;
            Analytics.reportClick("custom_select_video_import_click", "home_page", null, null, 12, null);
            Function1<Boolean, Unit> sourceCallback = this.dialog.getSourceCallback();
            if (sourceCallback != null) {
                // Sends the same value as PhotoClickListener, while the album button sends FALSE.
                sourceCallback.invoke(Boolean.TRUE);
            }
            // The dialog is dismissed even when no callback is set, so every accepted tap closes
            // it.
            U.dismissDialog(this.dialog);
        }
    }

    public ImportClickListener(View view, long interval, CopyVideoDialog dialog) {
        this.view = view;
        this.interval = interval;
        this.dialog = dialog;
    }
}
