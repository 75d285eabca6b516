/*
 * Close-icon handler for PhotoTipsDialog that drops repeated taps and otherwise runs the dialog's
 * optional close callback, then dismisses the dialog through AppUtils.dismissDialog.
 */
package app.recent.dialog;

import android.view.View;
import android.widget.Checkable;


import com.common.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoTipsCloseListener implements View.OnClickListener {
      public final View clickedView;
      public final PhotoTipsDialog dialog;
      public final long intervalMillis;

      public PhotoTipsCloseListener(View clickedView, long intervalMillis, PhotoTipsDialog dialog) {
            this.clickedView = clickedView;
            this.intervalMillis = intervalMillis;
            this.dialog = dialog;
      }

      @Override
      public final void onClick(View view) {
            long now = System.currentTimeMillis();
            // Accepts the click only after intervalMillis have passed since the last accepted
            // click on this view, or when the view is Checkable.
            if (now - AppUtils.getLastClickTime(this.clickedView) > this.intervalMillis || this.clickedView instanceof Checkable) {
                  AppUtils.setLastClickTime(this.clickedView, now);
                  // Read at click time, so a listener set after the dialog is shown is still used.
                  Function0<Unit> callback = this.dialog.getCloseListener();
                  if (callback != null) {
                        callback.invoke();
                  }

                  AppUtils.dismissDialog(this.dialog);
            }

      }
}
