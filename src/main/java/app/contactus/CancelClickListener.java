/*
 * Closes the given dialog on click with a debounce: the last-click time is stored per view through
 * AppUtils, and Checkable views skip the time check.
 */
package app.contactus;

import android.view.View;
import android.widget.Checkable;

import com.common.utils.AppUtils;

public final class CancelClickListener implements View.OnClickListener {
    public final View targetView;
    public final long delayMillis;

    @Override
    public final void onClick(View it) {
        long currentClickTime = System.currentTimeMillis();
        // 间隔不足 delayMillis 的重复点击被忽略
        if (currentClickTime - AppUtils.getLastClickTime(this.targetView) > this.delayMillis || this.targetView instanceof Checkable) {
            // Recording this click first means the next one is measured from it: with 800 ms, a
            // click 500 ms later is dropped.
            AppUtils.setLastClickTime(this.targetView, currentClickTime);
            this.dialog.dismiss();
        }

    }

    public final CountRemoveDialog dialog;

    public CancelClickListener(View targetView, long delayMillis, CountRemoveDialog dialog) {
        this.targetView = targetView;
        this.delayMillis = delayMillis;
        this.dialog = dialog;
    }
}
