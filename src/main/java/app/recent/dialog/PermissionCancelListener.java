/*
 * Cancel-button handler for PermissionDialog that throttles repeated taps, closes the dialog and
 * then runs the dialog's optional onCancel callback.
 */
package app.recent.dialog;

import android.view.View;
import android.widget.Checkable;


import com.common.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionCancelListener implements View.OnClickListener {
      public final View clickedView;
      public final PermissionDialog dialog;
      public final long intervalMillis;

      public PermissionCancelListener(View clickedView, long intervalMillis, PermissionDialog dialog) {
            this.clickedView = clickedView;
            this.intervalMillis = intervalMillis;
            this.dialog = dialog;
      }

      @Override
      public final void onClick(View view) {
            long now = System.currentTimeMillis();
            // Accepts the click only if more than intervalMillis have passed since the last
            // accepted click on this view, or if the view is Checkable.
            if (now - AppUtils.getLastClickTime(this.clickedView) > this.intervalMillis || this.clickedView instanceof Checkable) {
                  AppUtils.setLastClickTime(this.clickedView, now);
                  // The dialog is dismissed before the onCancel callback runs.
                  this.dialog.dismiss();
                  // onCancel stays null when show never stored one; in that case the click only
                  // dismisses the dialog.
                  Function0<Unit> callback = this.dialog.getOnCancel();
                  if (callback != null) {
                        callback.invoke();
                  }
            }

      }
}
