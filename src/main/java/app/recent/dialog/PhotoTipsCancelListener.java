package app.recent.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.common.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoTipsCancelListener implements View.OnClickListener {
      public final View clickedView;
      public final PhotoTipsDialog dialog;
      public final long intervalMillis;

      public PhotoTipsCancelListener(View var1, long var2, PhotoTipsDialog var4) {
            this.clickedView = var1;
            this.intervalMillis = var2;
            this.dialog = var4;
      }

      @Override
      public final void onClick(View var1) {
            long var2 = System.currentTimeMillis();
            // Debounced per view by the stored last-click time. An 800 ms window drops repeated
            // taps.
            if (var2 - AppUtils.getLastClickTime(this.clickedView) > this.intervalMillis || this.clickedView instanceof Checkable) {
                  AppUtils.setLastClickTime(this.clickedView, var2);
                  TextView var4 = (TextView)this.clickedView;
                  Function0<Unit> var5 = this.dialog.getCancelListener();
                  if (var5 != null) {
                        // The cancel callback fires before the dialog is dismissed. Unlike close,
                        // this path calls dismiss directly.
                        var5.invoke();
                  }

                  this.dialog.dismiss();
            }

      }
}
