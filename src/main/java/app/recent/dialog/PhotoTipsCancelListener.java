/*
 * Cancel-button handler for PhotoTipsDialog that drops repeated taps and otherwise runs the
 * dialog's optional cancel callback before dismissing the dialog.
 */
package app.recent.dialog;

import android.view.View;
import android.widget.Checkable;

import com.common.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoTipsCancelListener implements View.OnClickListener {
      public final View clickedView;
      public final PhotoTipsDialog dialog;
      public final long intervalMillis;

      public PhotoTipsCancelListener(View clickedView, long intervalMillis, PhotoTipsDialog dialog) {
            this.clickedView = clickedView;
            this.intervalMillis = intervalMillis;
            this.dialog = dialog;
      }

      @Override
      public final void onClick(View view) {
            long now = System.currentTimeMillis();
            // Same per-view throttle as the other listeners: a tap inside intervalMillis of the
            // last accepted one is ignored unless the view is Checkable.
            if (now - AppUtils.getLastClickTime(this.clickedView) > this.intervalMillis || this.clickedView instanceof Checkable) {
                  AppUtils.setLastClickTime(this.clickedView, now);
                  // The callback runs while the dialog is still showing; dismissal follows it.
                  Function0<Unit> callback = this.dialog.getCancelListener();
                  if (callback != null) {
                        callback.invoke();
                  }

                  this.dialog.dismiss();
            }

      }
}
