/*
 * Click handler for the camera permission button that drops repeated taps and otherwise asks
 * PermissionHelper to request permissions using the stored context.
 */
package app.recent.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;


import com.common.utils.AppUtils;

import app.util.PermissionHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionCameraListener implements View.OnClickListener {
      public final View clickedView;
      public final Context context;
      public final long intervalMillis;

      public PermissionCameraListener(View clickedView, long intervalMillis, Context context) {
            this.clickedView = clickedView;
            this.intervalMillis = intervalMillis;
            this.context = context;
      }

      @Override
      public final void onClick(View view) {
            long now = System.currentTimeMillis();
            // The throttle is per view. With an interval of 800 and a last accepted click at 1000,
            // a tap at 1500 (500 ms later) is ignored and a tap at 1900 passes. Checkable views
            // always pass.
            if (now - AppUtils.getLastClickTime(this.clickedView) > this.intervalMillis || this.clickedView instanceof Checkable) {
                  // The timestamp is updated only on accepted clicks, so ignored taps do not
                  // extend the wait.
                  AppUtils.setLastClickTime(this.clickedView, now);
                  PermissionHelper helper = PermissionHelper.INSTANCE;
                  Context context = this.context;
                  Intrinsics.checkNotNullExpressionValue(context, "this");
                  helper.request(context);
            }

      }
}
