/*
 * Shows an error dialog with two buttons: cancel only hides it, while retake calls the Listener's
 * onRetake and then hides it. Companion.show keeps one instance in the static current field. When
 * a different listener is passed, it dismisses that instance and builds a new one, then shows the
 * current instance. initView first runs the BaseDialog setup, then inflates the layout and wires
 * both buttons.
 */
package app.sd.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.utils.AppUtils;
import com.melvozo.picpik.aigpt.cn.databinding.DialogSdMakingErrorBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.base.dialog.BaseDialog;

 public final class SdMakingErrorDialog extends BaseDialog {
    /**
     * Replaced whenever a show call passes a different listener.
     */
    public static SdMakingErrorDialog current;
    /**
     * Set once in the constructor, and read through getListener by the retake handler.
     */
    public final Listener listener;
    public static final Companion launcher = new Companion((DefaultConstructorMarker)null);
    public  DialogSdMakingErrorBinding binding;

    @Override
    public void initView() {
        // Base setup runs before this dialog sets its own content view.
        super.initView();
        DialogSdMakingErrorBinding currentBinding = DialogSdMakingErrorBinding.inflate(LayoutInflater.from(this.getContext()));
        Intrinsics.checkNotNullExpressionValue(currentBinding, "inflate(LayoutInflater.from(context))");
        this.binding = currentBinding;
        if (currentBinding != null) {
            this.setContentView(currentBinding.getRoot());
            currentBinding = this.binding;
            if (currentBinding != null) {
                DialogSdMakingErrorBinding viewBinding = currentBinding;
                TextView btDismiss = viewBinding.btCancel;
                Intrinsics.checkNotNullExpressionValue(btDismiss, "btCancel");
                AppUtils.onClick(btDismiss, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Cancel closes the dialog without reaching the listener.
                        AppUtils.dismiss(SdMakingErrorDialog.this);
                        return Unit.INSTANCE;
                    }

                });
                TextView btOK = viewBinding.btRetake;
                Intrinsics.checkNotNullExpressionValue(btOK, "btRetake");
                AppUtils.onClick(btOK, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // onRetake runs before the dismiss, while the dialog is still open.
                        SdMakingErrorDialog.getListener(SdMakingErrorDialog.this).onRetake();
                        AppUtils.dismiss(SdMakingErrorDialog.this);
                        return Unit.INSTANCE;
                    }

                });
                return;
            }
        }

        // Reached only if binding is null after inflation.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public static final Listener getListener(SdMakingErrorDialog dialog) {
        return dialog.listener;
    }

    public SdMakingErrorDialog( Context context,
                                 Listener listener) {
        // Built with the base dialog's default theme, unlike the making and wait dialogs, which
        // pass their own style.
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        this.listener = listener;
    }

    static public final SdMakingErrorDialog getCurrent() {
        return current;
    }

    static public final void setCurrent( SdMakingErrorDialog sdMakingErrorDialog) {
        current = sdMakingErrorDialog;
    }

    public static final class Companion {
        public final void show( Context context,
                                 Listener clickListener) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            // The instance is reused only while the same clickListener is passed.
            SdMakingErrorDialog previous = SdMakingErrorDialog.getCurrent();
            // Listeners are compared by reference, so an equal but distinct listener object still
            // builds a new dialog.
            if (previous == null || previous.listener != clickListener) {
                if (previous != null) {
                    // The old dialog is hidden before its reference is replaced.
                    AppUtils.dismiss(previous);
                }
                SdMakingErrorDialog.setCurrent(new SdMakingErrorDialog(context, clickListener));
            }

            SdMakingErrorDialog dialog = SdMakingErrorDialog.getCurrent();
            if (dialog != null) {
                // A reused dialog is shown again even if one of its buttons already hid it.
                AppUtils.show(dialog);
            }

        }

        public  Companion() {
        }

        public  Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Single callback for the retake button.
     */
    public interface Listener {
        void onRetake();
    }
}
