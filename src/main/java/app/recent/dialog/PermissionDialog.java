package app.recent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.utils.AppUtils;
import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogPermissionBinding;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialog extends DialogFragment {
      public DialogPermissionBinding binding;
      public final int disabledTintColor;
      public Function0<Unit> onCancel;
      public Map<Integer, View> viewCache;

      public PermissionDialog() {
            super();
            this.viewCache = new LinkedHashMap<>();
            // 0x33 alpha gives a faint tint for buttons whose permission is already granted. The
            // second parsed colour is not stored.
            this.disabledTintColor = Color.parseColor("#331D1D1D");
            Color.parseColor("#1D1D1D");
      }

      @Override
      public void onResume() {
            // Permissions are checked again on every resume, so the dialog closes itself after the
            // user grants them in system settings.
            super.onResume();
            Context var1 = this.getContext();
            this.refreshPermissionState(var1);
      }

      @Override
      public void onStart() {
            Dialog var2;
            Window var3;
            Window var4;
            Window var6;
            WindowManager.LayoutParams var8;
            label60: {
                  super.onStart();
                  var2 = this.getDialog();
                  if (var2 != null) {
                        var3 = var2.getWindow();
                  } else {
                        var3 = null;
                  }

                  if (var3 != null) {
                        // A transparent window background lets the layout's own rounded shape show
                        // instead of the default dialog frame.
                        var3.setBackgroundDrawable(new ColorDrawable(0));
                  }

                  if (var3 != null) {
                        var3.setNavigationBarColor(-1);
                  }

                  var2 = this.getDialog();
                  if (var2 != null) {
                        var4 = var2.getWindow();
                  } else {
                        var4 = null;
                  }

                  if (var4 == null || (var8 = var4.getAttributes()) == null) {
                        var8 = null;
                  }

                  if (var8 != null) {
                        // 17 is Gravity.CENTER, and -2 is WRAP_CONTENT for both width and height.
                        var8.gravity = 17;
                  }

                  if (var8 != null) {
                        var8.width = -2;
                  }

                  if (var8 == null) {
                        break label60;
                  }

                  var8.height = -2;
            }

            var2 = this.getDialog();
            if (var2 != null) {
                  var6 = var2.getWindow();
            } else {
                  var6 = null;
            }

            if (var6 != null) {
                  // The attributes are written back in one call, so all the changes above take
                  // effect together.
                  var6.setAttributes(var8);
            }

            // The dialog cannot be dismissed by tapping outside or pressing back. It closes only
            // through cancel or once both permissions are granted.
            this.setCancelable(false);
      }

      @Override
      public void onViewCreated(View var1, Bundle var2) {
            Intrinsics.checkNotNullParameter(var1, "view");
            super.onViewCreated(var1, var2);
            Context var5 = this.getContext();
            // Without a context, the click handlers for the two grant buttons are not installed.
            // Cancel is always wired.
            if (var5 != null) {
                  this.refreshPermissionState(var5);
                  View view = this.getBinding().btCameraPermission;
                  view.setOnClickListener(new PermissionCameraListener(view, 800L, var5));
                  view = this.getBinding().btWritePermission;
                  view.setOnClickListener(new PermissionWriteListener(view, 800L, var5));
            }

            View cancelView = this.getBinding().cancel;
            cancelView.setOnClickListener(new PermissionCancelListener(cancelView, 800L, this));
      }

      @Override
      public int getTheme() {
            return R.style.dialog_theme;
      }

      public void _$_clearFindViewByIdCache() {
            this.viewCache.clear();
      }

      public final DialogPermissionBinding getBinding() {
            DialogPermissionBinding var1 = this.binding;
            if (var1 != null) {
                  return var1;
            } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
            }
      }

      public final Function0<Unit> getOnCancel() {
            return this.onCancel;
      }

      // 两项权限都已授予时关闭弹窗
      public final void refreshPermissionState(Context var1) {
            // A null context leaves the buttons and the dialog unchanged.
            if (var1 == null) {
                  return;
            }

            boolean var2;
            if (androidx.core.content.ContextCompat.checkSelfPermission(var1, "android.permission.CAMERA") != 0) {
                  var2 = true;
            } else {
                  var2 = false;
            }

            boolean var3 = true;
            AppCompatTextView var5 = this.getBinding().btCameraPermission;
            Intrinsics.checkNotNullExpressionValue(var5, "binding.btCameraPermission");
            this.updateButton((TextView)var5, var2);
            if (androidx.core.content.ContextCompat.checkSelfPermission(var1, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                  var3 = false;
            }

            AppCompatTextView var4 = this.getBinding().btWritePermission;
            Intrinsics.checkNotNullExpressionValue(var4, "binding.btWritePermission");
            this.updateButton((TextView)var4, var3);
            // The dialog closes itself only when both the camera and storage permissions are
            // granted.
            if (!var2 && !var3) {
                  this.dismiss();
            }
      }

      @Override
      public void onDestroyView() {
            super.onDestroyView();
            this._$_clearFindViewByIdCache();
      }

      public final void setBinding(DialogPermissionBinding var1) {
            Intrinsics.checkNotNullParameter(var1, "<set-?>");
            this.binding = var1;
      }

      public final void show(Context var1, Function0<Unit> var2) {
            Intrinsics.checkNotNullParameter(var1, "context");
            // If the dialog is already added, it refreshes its state instead of being shown a
            // second time. The callback is kept from the first show.
            if (this.isAdded()) {
                  this.refreshPermissionState(var1);
            } else {
                  this.onCancel = var2;
                  // The context must be a FragmentActivity-type host, or this cast throws.
                  FragmentManager var3 = ((FragmentActivity)var1).getSupportFragmentManager();
                  Intrinsics.checkNotNullExpressionValue(var3, "context as FragmentActiv\u2026y).supportFragmentManager");
                  AppUtils.showDialog(this, var3, PermissionDialog.class.getSimpleName());
            }
      }

      @Override
      public View onCreateView(LayoutInflater var1, ViewGroup var2, Bundle var3) {
            Intrinsics.checkNotNullParameter(var1, "inflater");
            DialogPermissionBinding var4 = DialogPermissionBinding.inflate(var1, var2, false);
            Intrinsics.checkNotNullExpressionValue(var4, "inflate(inflater, container, false)");
            this.setBinding(var4);
            ConstraintLayout var5 = this.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(var5, "binding.root");
            return (View)var5;
      }

      public final void updateButton(TextView var1, boolean var2) {
            if (var2) {
                  var1.setBackgroundResource(R.drawable.bg_26_radius);
                  var1.setText(R.string.permission_grant);
                  var1.setEnabled(true);
            } else {
                  // The grant state only changes the tint, so the bg_26_radius background set for
                  // the missing-permission state stays in place.
                  var1.setBackgroundTintList(ColorStateList.valueOf(this.disabledTintColor));
                  var1.setText(R.string.permission_granted);
                  var1.setEnabled(false);
            }
      }
}
