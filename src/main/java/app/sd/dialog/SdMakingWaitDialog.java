/*
 * Shows a waiting dialog with a loading image and a button that hides it. Companion.show keeps one
 * instance in the static current field, tied to the context it was built with. Companion.dismiss
 * hides that instance without dropping it. initView runs the BaseDialog setup, then inflates the
 * layout, wires the button and loads the loading drawable.
 */
package app.sd.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.utils.AppUtils;
import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogSdMakingWaitBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ui.support.ImageLoader;
import app.base.dialog.BaseDialog;

 public final class SdMakingWaitDialog extends BaseDialog {
    /**
     * Replaced when show is called with a different context.
     */
    public static SdMakingWaitDialog current;
    public static final Companion launcher = new Companion((DefaultConstructorMarker)null);
    public  DialogSdMakingWaitBinding binding;
    /**
     * The context passed at construction, kept so that show can compare it with the caller's
     * context by reference.
     */
    private Context ownerContext;

    @Override
    public void initView() {
        // Base setup runs before the content view is set.
        super.initView();
        DialogSdMakingWaitBinding currentBinding = DialogSdMakingWaitBinding.inflate(LayoutInflater.from(this.getContext()));
        Intrinsics.checkNotNullExpressionValue(currentBinding, "inflate(LayoutInflater.from(context))");
        this.binding = currentBinding;
        if (currentBinding != null) {
            this.setContentView(currentBinding.getRoot());
            currentBinding = this.binding;
            if (currentBinding != null) {
                DialogSdMakingWaitBinding viewBinding = currentBinding;
                TextView btDismiss = viewBinding.btRetract;
                Intrinsics.checkNotNullExpressionValue(btDismiss, "btRetract");
                AppUtils.onClick(btDismiss, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Hides the dialog and leaves current set, so a later show with the same
                        // context shows it again.
                        AppUtils.dismiss(SdMakingWaitDialog.this);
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

    static public final SdMakingWaitDialog getCurrent() {
        return current;
    }

    static public final void setCurrent( SdMakingWaitDialog sdMakingWaitDialog) {
        current = sdMakingWaitDialog;
    }

    public SdMakingWaitDialog( Context context) {
        // Shares the style used by the making progress dialog.
        super(context, R.style.SdMakingDialogStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.ownerContext = context;
    }

    public static final class Companion {
        public final void show( Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Builds the dialog once per context; later calls with the same context show the same object again.
            SdMakingWaitDialog previous = SdMakingWaitDialog.getCurrent();
            // Contexts are compared by reference, so each distinct context object gets its own
            // dialog.
            if (previous == null || previous.ownerContext != context) {
                if (previous != null) {
                    // The dialog from the earlier context is hidden before it is replaced.
                    AppUtils.dismiss(previous);
                }
                SdMakingWaitDialog.setCurrent(new SdMakingWaitDialog(context));
            }

            SdMakingWaitDialog dialog = SdMakingWaitDialog.getCurrent();
            if (dialog != null) {
                AppUtils.show(dialog);
            }

        }

        public final void dismiss() {
            // Hides the dialog but keeps the instance, so the next show from the same screen reuses it.
            SdMakingWaitDialog dialog = SdMakingWaitDialog.getCurrent();
            if (dialog != null) {
                AppUtils.dismiss(dialog);
            }

        }

        public  Companion() {
        }

        public  Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
