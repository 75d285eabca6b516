/*
 * Shows a two-button confirmation dialog that reports cancel or confirm to a Listener and then
 * closes itself. Companion.show is the entry point: it dismisses a previous dialog that is still
 * showing, builds a new one with the given listener, records it in the static current field and
 * shows it. Companion.dismiss closes whatever current holds. initView inflates the layout and
 * wires both buttons, and taps outside the dialog do not close it.
 */
package app.sd.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.utils.AppUtils;
import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogSdChangeHairBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.base.dialog.BaseDialog;

 public final class ChangeHairDialog extends BaseDialog {
    public DialogSdChangeHairBinding binding;
    public final Listener listener;
    public static final Companion launcher = new Companion((DefaultConstructorMarker)null);
    /**
     * Holds the last dialog created by Companion.show; dismissing that dialog does not clear this
     * field.
     */
    public static ChangeHairDialog current;

    @Override
    public void initView() {
        DialogSdChangeHairBinding locationBinding = DialogSdChangeHairBinding.inflate(LayoutInflater.from(this.getContext()));
        Intrinsics.checkNotNullExpressionValue(locationBinding, "inflate(LayoutInflater.from(context))");
        this.binding = locationBinding;
        DialogSdChangeHairBinding currentBinding = this.binding;
        if (currentBinding != null) {
            this.setContentView(currentBinding.getRoot());
            // An outside tap does not close the dialog, so closing by touch goes through a button
            // and its listener call.
            this.setCanceledOnTouchOutside(false);
            currentBinding = this.binding;
            if (currentBinding != null) {
                TextView btDismiss = currentBinding.btCancel;
                Intrinsics.checkNotNullExpressionValue(btDismiss, "btCancel");
                AppUtils.onClick(btDismiss, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The listener runs before the dismiss, while the dialog is still open.
                        ChangeHairDialog.getListener(ChangeHairDialog.this).onCancel();
                        AppUtils.dismiss(ChangeHairDialog.this);
                        return Unit.INSTANCE;
                    }
                });
                TextView btConfirm = currentBinding.btSure;
                Intrinsics.checkNotNullExpressionValue(btConfirm, "btSure");
                AppUtils.onClick(btConfirm, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        ChangeHairDialog.getListener(ChangeHairDialog.this).onConfirm();
                        AppUtils.dismiss(ChangeHairDialog.this);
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


    static public final ChangeHairDialog getCurrent() {
        return current;
    }

    static public final void setCurrent( ChangeHairDialog changeHairDialog) {
        current = changeHairDialog;
    }

    /**
     * Static accessor the button handlers use to reach the listener.
     */
    public static final Listener getListener(ChangeHairDialog dialog) {
        return dialog.listener;
    }

    /**
     * Uses the ChangeHairDialog theme; both arguments must be non-null.
     */
    public ChangeHairDialog( Context context,  Listener listener) {
        super(context, R.style.ChangeHairDialogStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public static final class Companion {
        public final void dismiss() {
            // Does nothing when no dialog has been shown yet.
            ChangeHairDialog dialog = ChangeHairDialog.getCurrent();
            if (dialog != null) {
                AppUtils.dismiss(dialog);
            }

        }

        public final void show( Context context,  ChangeHairDialog.Listener listener) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Only one dialog is tracked: a showing previous dialog is dismissed, and current is
            // cleared in either case.
            ChangeHairDialog previous = ChangeHairDialog.getCurrent();
            if (previous != null) {
                if (previous.isShowing()) {
                    AppUtils.dismiss(previous);
                }

                ChangeHairDialog.setCurrent(null);
            }

            // A new dialog is built on each call, so the listener passed here always replaces the
            // previous one.
            ChangeHairDialog dialog = new ChangeHairDialog(context, listener);
            ChangeHairDialog.setCurrent(dialog);
            ChangeHairDialog created = ChangeHairDialog.getCurrent();
            if (created != null) {
                AppUtils.show(created);
            }

        }



        public  Companion() {
        }

        public  Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Callbacks for the two buttons; each runs just before the dialog dismisses.
     */
    public interface Listener {
        void onCancel();

        void onConfirm();
    }
}
