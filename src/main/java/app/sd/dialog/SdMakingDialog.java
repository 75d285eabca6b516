/*
 * Shows a progress dialog with a loading image, a number and a button that hides it, all driven
 * through Companion. show builds a fresh dialog unless one is already showing, resets the number
 * to 0 and shows it. updateProgress writes a value into the dialog only while it is showing, and
 * dismiss zeroes the number and hides the dialog. initView inflates the layout and wires the hide
 * button, and setProgress depends on the binding that initView creates.
 */
package app.sd.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.utils.AppUtils;
import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogSdMakingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ui.support.ImageLoader;
import app.base.dialog.BaseDialog;

 /**
  * Progress dialog shared through a static current instance; a show reuses it only while it is showing.
  */
 public final class SdMakingDialog extends BaseDialog {
    /**
     * Replaced by a show when it is not showing, so each new show uses the caller's
     * context.
     */
    public static SdMakingDialog current;
    /**
     * Single entry point for show, progress updates and dismiss.
     */
    public static final Companion launcher = new Companion((DefaultConstructorMarker)null);
    public  DialogSdMakingBinding binding;

    @Override
    public void initView() {
        DialogSdMakingBinding currentBinding = DialogSdMakingBinding.inflate(LayoutInflater.from(this.getContext()));
        Intrinsics.checkNotNullExpressionValue(currentBinding, "inflate(LayoutInflater.from(context))");
        this.binding = currentBinding;
        if (currentBinding != null) {
            this.setContentView(currentBinding.getRoot());
            // An outside tap does not close the dialog; the hide button does.
            this.setCanceledOnTouchOutside(false);
            currentBinding = this.binding;
            if (currentBinding != null) {
                DialogSdMakingBinding viewBinding = currentBinding;
                TextView btDismiss = viewBinding.btRetract;
                Intrinsics.checkNotNullExpressionValue(btDismiss, "btRetract");
                AppUtils.onClick(btDismiss, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Hides only this dialog; current keeps pointing at it until the next show
                        // finds it not showing and replaces it.
                        AppUtils.dismiss(SdMakingDialog.this);
                        return Unit.INSTANCE;
                    }

                });
                ImageLoader.INSTANCE.loadResourceSafe(R.drawable.ic_sd_loading, viewBinding.ivLoading);
                return;
            }
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    static public final SdMakingDialog getCurrent() {
        return current;
    }

    public SdMakingDialog( Context context) {
        super(context, R.style.SdMakingDialogStyle);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Writes the number as plain text, e.g. 42 becomes "42"; throws if initView has not yet set
     * binding.
     */
    public final void setProgress(int progress) {
        DialogSdMakingBinding currentBinding = this.binding;
        if (currentBinding != null) {
            TextView progressView = currentBinding.tvProgress;
            progressView.setText(String.valueOf(progress));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    static public final void setCurrent( SdMakingDialog sdMakingDialog) {
        current = sdMakingDialog;
    }

    public static final class Companion {
        public final void updateProgress(int progress) {
            // show stays false when there is no dialog or when it is hidden, so progress sent
            // before show or after dismiss is dropped.
            boolean show = false;
            SdMakingDialog dialog = SdMakingDialog.getCurrent();
            if (dialog != null) {
                show = false;
                if (dialog.isShowing()) {
                    show = true;
                }
            }

            if (show) {
                SdMakingDialog shown = SdMakingDialog.getCurrent();
                if (shown != null) {
                    shown.setProgress(progress);
                }
            }

        }

        public final void dismiss() {
            // Zeroes the number while the dialog may still be showing, then hides it; current
            // stays set.
            this.updateProgress(0);
            SdMakingDialog dialog = SdMakingDialog.getCurrent();
            if (dialog != null) {
                AppUtils.dismiss(dialog);
            }

        }

        public final void show( Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A showing dialog is kept and reused, so a second show during progress does not stack
            // another dialog.
            if (SdMakingDialog.getCurrent() == null || !SdMakingDialog.getCurrent().isShowing()) {
                SdMakingDialog.setCurrent(new SdMakingDialog(context));
            }

            // For a new dialog this does nothing because it is not showing yet; for a reused one
            // it resets the number to 0.
            this.updateProgress(0);
            SdMakingDialog dialog = SdMakingDialog.getCurrent();
            if (dialog != null) {
                AppUtils.show(dialog);
            }

        }

        public  Companion() {
        }

        public  Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
