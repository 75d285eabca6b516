package app.recent.dialog;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.common.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionCancelListener implements View.OnClickListener {
      public final View clickedView;
      public final PermissionDialog dialog;
      public final long intervalMillis;

      public PermissionCancelListener(View var1, long var2, PermissionDialog var4) {
            this.clickedView = var1;
            this.intervalMillis = var2;
            this.dialog = var4;
      }

      @Override
      public final void onClick(View var1) {
            long var2 = System.currentTimeMillis();
            if (var2 - AppUtils.getLastClickTime(this.clickedView) > this.intervalMillis || this.clickedView instanceof Checkable) {
                  AppUtils.setLastClickTime(this.clickedView, var2);
                  AppCompatTextView var4 = (AppCompatTextView)this.clickedView;
                  // The dialog is dismissed before the onCancel callback runs.
                  this.dialog.dismiss();
                  Function0<Unit> var5 = this.dialog.getOnCancel();
                  if (var5 != null) {
                        var5.invoke();
                  }
            }

      }
}
