/*
 * Debounced click handler for the dialog's tvLoginOut button. Once a click passes the check, it
 * records the click time, runs the dialog's endCallback when one is set, and then dismisses the
 * dialog.
 */
package app.contactus;

import android.view.View;
import android.widget.Checkable;

import com.common.utils.AppUtils;

import kotlin.jvm.functions.Function0;

public final class LogoutClickListener implements View.OnClickListener {
    public final View targetView;
    public final long delayMillis;

    @Override
    public final void onClick(View it) {
        long currentClickTime = System.currentTimeMillis();
        // 间隔不足 delayMillis 的重复点击被忽略
        if (!(currentClickTime - AppUtils.getLastClickTime(this.targetView) > this.delayMillis) && !(this.targetView instanceof Checkable)) {
            return;
        }

        AppUtils.setLastClickTime(this.targetView, currentClickTime);
        // The callback is fetched at click time, so one set after the dialog was shown is still
        // used; with none set, the click only dismisses.
        Function0 callback = CountRemoveDialog.getEndCallback(this.dialog);
        if (callback != null) {
            callback.invoke();
        }

        this.dialog.dismiss();
    }

    public final CountRemoveDialog dialog;

    public LogoutClickListener(View targetView, long delayMillis, CountRemoveDialog dialog) {
        this.targetView = targetView;
        this.delayMillis = delayMillis;
        this.dialog = dialog;
    }
}
