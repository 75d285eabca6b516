/*
 * Click handler for the storage permission button that ignores repeat taps within the interval and
 * otherwise calls the same PermissionHelper.request as the camera button, using the stored
 * context.
 */
package app.recent.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;


import com.common.utils.AppUtils;

import app.util.PermissionHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionWriteListener implements View.OnClickListener {
      public final View clickedView;
      public final Context context;
      public final long intervalMillis;

      public PermissionWriteListener(View clickedView, long intervalMillis, Context context) {
            this.clickedView = clickedView;
            this.intervalMillis = intervalMillis;
            this.context = context;
      }

      @Override
      public final void onClick(View view) {
            long now = System.currentTimeMillis();
            // Passes if more than intervalMillis have elapsed since the last accepted click on
            // this view, or always if the view is Checkable.
            if (now - AppUtils.getLastClickTime(this.clickedView) > this.intervalMillis || this.clickedView instanceof Checkable) {
                  AppUtils.setLastClickTime(this.clickedView, now);
                  PermissionHelper helper = PermissionHelper.INSTANCE;
                  Context context = this.context;
                  Intrinsics.checkNotNullExpressionValue(context, "this");
                  helper.request(context);
            }

      }
}
