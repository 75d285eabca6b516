/*
 * DialogFragment that asks for camera and storage permissions and shows one button per permission,
 * each either enabled with a grant label or dimmed as granted. The permission state is re-checked
 * when the view is created, on each resume and whenever show is called on an already added dialog.
 * Each check redraws both buttons and dismisses the dialog once both permissions are granted. The
 * dialog cannot be cancelled by back press or an outside touch; the cancel button closes it and
 * runs the onCancel callback stored by show.
 */
package app.recent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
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
      /**
       * Set in onCreateView; getBinding throws if it is read before then.
       */
      public DialogPermissionBinding binding;
      /**
       * Translucent tint applied to a button once its permission is granted; the leading 33 is the
       * alpha byte.
       */
      public final int disabledTintColor;
      /**
       * Stored only on the first show while the dialog is not added; PermissionCancelListener
       * reads it.
       */
      public Function0<Unit> onCancel;
      /**
       * Cleared in onDestroyView.
       */
      public Map<Integer, View> viewCache;

      public PermissionDialog() {
            super();
            this.viewCache = new LinkedHashMap<>();
            this.disabledTintColor = Color.parseColor("#331D1D1D");
            Color.parseColor("#1D1D1D");
      }

      /**
       * Re-checks permissions on each resume, such as after a system permission prompt closes, and
       * may dismiss the dialog. getContext can be null here, which refreshPermissionState ignores.
       */
      @Override
      public void onResume() {
            super.onResume();
            Context context = this.getContext();
            this.refreshPermissionState(context);
      }

      /**
       * Makes the window background transparent, sets a white navigation bar, and centres the
       * window at wrap-content size. It then disables cancelling, so only the cancel button or
       * full permission grant closes the dialog.
       */
      @Override
      public void onStart() {
            Dialog dialog;
            Window window;
            Window paramsWindow;
            Window targetWindow;
            WindowManager.LayoutParams params;
            label60: {
                  super.onStart();
                  dialog = this.getDialog();
                  if (dialog != null) {
                        window = dialog.getWindow();
                  } else {
                        window = null;
                  }

                  if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                  }

                  if (window != null) {
                        window.setNavigationBarColor(Color.WHITE);
                  }

                  dialog = this.getDialog();
                  if (dialog != null) {
                        paramsWindow = dialog.getWindow();
                  } else {
                        paramsWindow = null;
                  }

                  if (paramsWindow == null || (params = paramsWindow.getAttributes()) == null) {
                        params = null;
                  }

                  if (params != null) {
                        params.gravity = Gravity.CENTER;
                  }

                  if (params != null) {
                        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                  }

                  // With no window attributes available, the break skips the height assignment and
                  // goes straight to re-applying the attributes.
                  if (params == null) {
                        break label60;
                  }

                  params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }

            dialog = this.getDialog();
            if (dialog != null) {
                  targetWindow = dialog.getWindow();
            } else {
                  targetWindow = null;
            }

            if (targetWindow != null) {
                  // The window attributes are written back so the gravity and size changes take
                  // effect.
                  targetWindow.setAttributes(params);
            }

            // Runs on every start, so cancellation stays disabled even if it was changed
            // elsewhere.
            this.setCancelable(false);
      }

      /**
       * Runs after onCreateView, so the binding exists here. The permission buttons are wired only
       * when a context is available, but the cancel button is always wired. All buttons ignore
       * repeat taps within 800 ms.
       */
      @Override
      public void onViewCreated(View createdView, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(createdView, "view");
            super.onViewCreated(createdView, savedInstanceState);
            Context context = this.getContext();
            if (context != null) {
                  this.refreshPermissionState(context);
                  View view = this.getBinding().btCameraPermission;
                  view.setOnClickListener(new PermissionCameraListener(view, 800L, context));
                  view = this.getBinding().btWritePermission;
                  view.setOnClickListener(new PermissionWriteListener(view, 800L, context));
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

      /**
       * Throws an uninitialized-property exception when called before onCreateView has stored the
       * binding.
       */
      public final DialogPermissionBinding getBinding() {
            DialogPermissionBinding currentBinding = this.binding;
            if (currentBinding != null) {
                  return currentBinding;
            } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
            }
      }

      public final Function0<Unit> getOnCancel() {
            return this.onCancel;
      }

      // 两项权限都已授予时关闭弹窗
      public final void refreshPermissionState(Context context) {
            // A null context skips the check entirely, leaving the buttons and the dialog as they
            // were.
            if (context == null) {
                  return;
            }

            boolean cameraMissing;
            // checkSelfPermission returns 0 when the permission is granted; any other value counts
            // as missing.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
                  cameraMissing = true;
            } else {
                  cameraMissing = false;
            }

            // Defaults to missing and is cleared only when READ_EXTERNAL_STORAGE is granted.
            boolean storageMissing = true;
            AppCompatTextView cameraButton = this.getBinding().btCameraPermission;
            Intrinsics.checkNotNullExpressionValue(cameraButton, "binding.btCameraPermission");
            this.updateButton(cameraButton, cameraMissing);
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                  storageMissing = false;
            }

            AppCompatTextView storageButton = this.getBinding().btWritePermission;
            Intrinsics.checkNotNullExpressionValue(storageButton, "binding.btWritePermission");
            this.updateButton(storageButton, storageMissing);
            if (!cameraMissing && !storageMissing) {
                  this.dismiss();
            }
      }

      @Override
      public void onDestroyView() {
            super.onDestroyView();
            this._$_clearFindViewByIdCache();
      }

      public final void setBinding(DialogPermissionBinding newBinding) {
            Intrinsics.checkNotNullParameter(newBinding, "<set-?>");
            this.binding = newBinding;
      }

      /**
       * On an already added dialog this only re-checks permissions and keeps the earlier onCancel.
       * Otherwise it stores the callback and shows the dialog, tagged with the class name. The
       * context must be a FragmentActivity, or the cast throws.
       */
      public final void show(Context context, Function0<Unit> onCancel) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (this.isAdded()) {
                  this.refreshPermissionState(context);
            } else {
                  this.onCancel = onCancel;
                  FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
                  Intrinsics.checkNotNullExpressionValue(fragmentManager, "context as FragmentActiv\u2026y).supportFragmentManager");
                  AppUtils.showDialog(this, fragmentManager, PermissionDialog.class.getSimpleName());
            }
      }

      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // Inflated without attaching to the container; the fragment system attaches the
            // returned root itself.
            DialogPermissionBinding inflated = DialogPermissionBinding.inflate(inflater, container, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
            this.setBinding(inflated);
            ConstraintLayout root = this.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
      }

      /**
       * A missing permission gets the rounded background, the grant label and an enabled button. A
       * granted one gets the dim tint, the granted label and a disabled button, so it cannot be
       * tapped again.
       */
      public final void updateButton(TextView button, boolean missing) {
            if (missing) {
                  button.setBackgroundResource(R.drawable.bg_26_radius);
                  button.setText(R.string.permission_grant);
                  button.setEnabled(true);
            } else {
                  button.setBackgroundTintList(ColorStateList.valueOf(this.disabledTintColor));
                  button.setText(R.string.permission_granted);
                  button.setEnabled(false);
            }
      }
}
