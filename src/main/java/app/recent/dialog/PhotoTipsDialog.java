/*
 * Plain Dialog that shows a tip screen, with its image and title chosen by the media kind it was
 * opened for. In cancelable mode it swaps to a notice layout with text and a close icon, and lets
 * the user dismiss it by back press or an outside touch. The cancel and close views forward to
 * optional callbacks stored on the dialog, then dismiss it.
 */
package app.recent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
      /**
       * Controls both the layout variant in onCreate and whether back press or an outside touch
       * closes the dialog in onStart.
       */
      public final boolean cancelable;
      /**
       * Optional; run by PhotoTipsCancelListener before the dialog is dismissed.
       */
      public Function0<Unit> cancelListener;
      /**
       * Optional; run by PhotoTipsCloseListener before the dialog is dismissed.
       */
      public Function0<Unit> closeListener;
      public final MediaKind fromType;

      /**
       * Bridge for a Kotlin default argument: bit 4 of the mask marks cancelable as omitted, which
       * then defaults to false. For example, mask 4 gives false whatever is passed, while mask 0
       * keeps the passed value.
       */
      public PhotoTipsDialog(Context context, MediaKind fromType, boolean cancelable, int mask, DefaultConstructorMarker marker) {
            this(context, fromType, (mask & 4) != 0 ? false : cancelable);
      }

      public PhotoTipsDialog(Context context, MediaKind fromType, boolean cancelable) {
            super(context, R.style.dialog_theme);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(fromType, "fromType");
            this.fromType = fromType;
            this.cancelable = cancelable;
      }

      /**
       * Throws until onCreate has inflated and stored the binding.
       */
      public final DialogPhotoTipsBinding getBinding() {
            DialogPhotoTipsBinding currentBinding = this.binding;
            if (currentBinding != null) {
                  return currentBinding;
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
      public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            DialogPhotoTipsBinding inflated = DialogPhotoTipsBinding.inflate(LayoutInflater.from(this.getContext()));
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context))");
            this.setBinding(inflated);
            this.setContentView(this.getBinding().getRoot());
            int imageRes;
            int titleRes;
            // Only VIDEO selects the video image and title; any other kind falls back to the photo
            // resources.
            if (this.fromType == MediaKind.VIDEO) {
                  imageRes = R.drawable.tips_video;
                  titleRes = R.string.tips_video_title;
            } else {
                  imageRes = R.drawable.tips_photo;
                  titleRes = R.string.tips_photo_title;
            }

            this.getBinding().tvTitle.setText(titleRes);
            this.getBinding().ivContent.setImageResource(imageRes);
            // Cancelable mode replaces the title set just above, shows the text and the close
            // icon, and hides the image.
            if (this.cancelable) {
                  this.getBinding().tvTitle.setText(R.string.tips_notice_title);
                  this.getBinding().tvContent.setVisibility(View.VISIBLE);
                  this.getBinding().ivClose.setVisibility(View.VISIBLE);
                  this.getBinding().ivContent.setVisibility(View.GONE);
            }

            // Both buttons are wired in every mode and ignore repeat taps within 800 ms.
            View closeView = this.getBinding().ivClose;
            closeView.setOnClickListener(new PhotoTipsCloseListener(closeView, 800L, this));
            View cancelView = this.getBinding().tvCancel;
            cancelView.setOnClickListener(new PhotoTipsCancelListener(cancelView, 800L, this));
      }

      @Override
      public void onStart() {
            super.onStart();
            Window window = this.getWindow();
            if (window != null) {
                  window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            window = this.getWindow();
            if (window != null) {
                  window.setNavigationBarColor(Color.WHITE);
            }

            // Applied on every start from the constructor's value.
            this.setCancelable(this.cancelable);
      }

      public final void setBinding(DialogPhotoTipsBinding newBinding) {
            Intrinsics.checkNotNullParameter(newBinding, "<set-?>");
            this.binding = newBinding;
      }

      /**
       * May be set before or after the dialog is shown, because the listener reads it only when
       * clicked.
       */
      public final void setCancelListener(Function0<Unit> listener) {
            this.cancelListener = listener;
      }

      public final void setCloseListener(Function0<Unit> listener) {
            this.closeListener = listener;
      }
}
