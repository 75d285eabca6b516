package app.recent.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.common.utils.AppUtils;

import app.util.PermissionHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionWriteListener implements View.OnClickListener {
      public final View clickedView;
      public final Context context;
      public final long intervalMillis;

      public PermissionWriteListener(View var1, long var2, Context var4) {
            this.clickedView = var1;
            this.intervalMillis = var2;
            this.context = var4;
      }

      @Override
      public final void onClick(View var1) {
            long var2 = System.currentTimeMillis();
            if (var2 - AppUtils.getLastClickTime(this.clickedView) > this.intervalMillis || this.clickedView instanceof Checkable) {
                  AppUtils.setLastClickTime(this.clickedView, var2);
                  AppCompatTextView var4 = (AppCompatTextView)this.clickedView;
                  PermissionHelper var6 = PermissionHelper.INSTANCE;
                  Context var5 = this.context;
                  Intrinsics.checkNotNullExpressionValue(var5, "this");
                  // After the request, the dialog's resume check updates this button and closes
                  // the dialog once everything is granted.
                  var6.request(var5);
            }

      }
}
