package app.recent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogPhotoTipsBinding;

import app.data.type.MediaKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoTipsDialog extends Dialog {
      public DialogPhotoTipsBinding binding;
      public final boolean cancelable;
      public Function0<Unit> cancelListener;
      public Function0<Unit> closeListener;
      public final MediaKind fromType;

      /**
       * This is the default-argument bridge. Bit 4 of the mask means the caller left out the third
       * argument, so cancelable defaults to false.
       */
      public PhotoTipsDialog(Context var1, MediaKind var2, boolean var3, int var4, DefaultConstructorMarker var5) {
            this(var1, var2, (var4 & 4) != 0 ? false : var3);
      }

      public PhotoTipsDialog(Context var1, MediaKind var2, boolean var3) {
            super(var1, R.style.dialog_theme);
            Intrinsics.checkNotNullParameter(var1, "context");
            Intrinsics.checkNotNullParameter(var2, "fromType");
            this.fromType = var2;
            this.cancelable = var3;
      }

      public final DialogPhotoTipsBinding getBinding() {
            DialogPhotoTipsBinding var1 = this.binding;
            if (var1 != null) {
                  return var1;
            } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
            }
      }

      public final Function0<Unit> getCancelListener() {
            return this.cancelListener;
      }

      public final Function0<Unit> getCloseListener() {
            return this.closeListener;
      }

      @Override
      public void onCreate(Bundle var1) {
            super.onCreate(var1);
            DialogPhotoTipsBinding var5 = DialogPhotoTipsBinding.inflate(LayoutInflater.from(this.getContext()));
            Intrinsics.checkNotNullExpressionValue(var5, "inflate(LayoutInflater.from(context))");
            this.setBinding(var5);
            this.setContentView(this.getBinding().getRoot());
            int var2;
            int var3;
            // VIDEO gets the video image and title. Every other kind falls back to the photo
            // variant.
            if (this.fromType == MediaKind.VIDEO) {
                  var2 = R.drawable.tips_video;
                  var3 = R.string.tips_video_title;
            } else {
                  var2 = R.drawable.tips_photo;
                  var3 = R.string.tips_photo_title;
            }

            this.getBinding().tvTitle.setText(var3);
            this.getBinding().ivContent.setImageResource(var2);
            // Cancelable mode replaces the title set just above, shows the text and the close
            // icon, and hides the image. 0 is VISIBLE and 8 is GONE.
            if (this.cancelable) {
                  this.getBinding().tvTitle.setText(R.string.tips_notice_title);
                  this.getBinding().tvContent.setVisibility(0);
                  this.getBinding().ivClose.setVisibility(0);
                  this.getBinding().ivContent.setVisibility(8);
            }

            View var4 = this.getBinding().ivClose;
            // Both buttons use an 800 ms debounce so that a double tap fires their callback only
            // once.
            var4.setOnClickListener(new PhotoTipsCloseListener(var4, 800L, this));
            View var6 = this.getBinding().tvCancel;
            var6.setOnClickListener(new PhotoTipsCancelListener(var6, 800L, this));
      }

      @Override
      public void onStart() {
            super.onStart();
            Window var1 = this.getWindow();
            if (var1 != null) {
                  // A transparent background keeps the layout's own shape. The white navigation
                  // bar matches PermissionDialog.
                  var1.setBackgroundDrawable(new ColorDrawable(0));
            }

            var1 = this.getWindow();
            if (var1 != null) {
                  var1.setNavigationBarColor(-1);
            }

            // This is applied in onStart, so back and outside taps dismiss the dialog only when it
            // was built as cancelable.
            this.setCancelable(this.cancelable);
      }

      public final void setBinding(DialogPhotoTipsBinding var1) {
            Intrinsics.checkNotNullParameter(var1, "<set-?>");
            this.binding = var1;
      }

      public final void setCancelListener(Function0<Unit> var1) {
            this.cancelListener = var1;
      }

      public final void setCloseListener(Function0<Unit> var1) {
            this.closeListener = var1;
      }
}
