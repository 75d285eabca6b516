package app.recent.dialog;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.common.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoTipsCloseListener implements View.OnClickListener {
      public final View clickedView;
      public final PhotoTipsDialog dialog;
      public final long intervalMillis;

      public PhotoTipsCloseListener(View var1, long var2, PhotoTipsDialog var4) {
            this.clickedView = var1;
            this.intervalMillis = var2;
            this.dialog = var4;
      }

      @Override
      public final void onClick(View var1) {
            long var2 = System.currentTimeMillis();
            // Taps within intervalMillis of the last accepted tap on the same view are ignored,
            // except for Checkable views.
            if (var2 - AppUtils.getLastClickTime(this.clickedView) > this.intervalMillis || this.clickedView instanceof Checkable) {
                  AppUtils.setLastClickTime(this.clickedView, var2);
                  AppCompatImageView var4 = (AppCompatImageView)this.clickedView;
                  Function0<Unit> var5 = this.dialog.getCloseListener();
                  if (var5 != null) {
                        // The close callback runs before dismissal, so it can still read the
                        // dialog's state.
                        var5.invoke();
                  }

                  AppUtils.dismissDialog(this.dialog);
            }

      }
}
