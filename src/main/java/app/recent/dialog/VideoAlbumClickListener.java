/*
 * Handles the album button shown in image mode. After the per-view throttle it logs the album
 * click, passes FALSE to the dialog's source callback and then dismisses the dialog.
 */
package app.recent.dialog;

import android.view.View;
import android.widget.Checkable;

import com.common.utils.U;

import app.analytics.Analytics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VideoAlbumClickListener implements View.OnClickListener {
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
            Analytics.reportClick("custom_select_video_album_click", "home_page", null, null, 12, null);
            Function1<Boolean, Unit> sourceCallback = this.dialog.getSourceCallback();
            if (sourceCallback != null) {
                // FALSE separates the album choice from the capture and confirm buttons, which
                // both send TRUE.
                sourceCallback.invoke(Boolean.FALSE);
            }
            // Dismissal does not depend on a callback being set, so every accepted tap closes the
            // dialog.
            U.dismissDialog(this.dialog);
        }
    }

    public VideoAlbumClickListener(View view, long interval, CopyVideoDialog dialog) {
        this.view = view;
        this.interval = interval;
        this.dialog = dialog;
    }
}
