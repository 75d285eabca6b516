/*
 * Keeps a single progress dialog in a static field so any caller can show it, update its bar and
 * close it without holding a reference. Companion.show creates the dialog only when none exists,
 * so a later call with another context reuses the first dialog. Dismiss drops the instance so the
 * next show builds a fresh one. Progress updates reach the bar only while the dialog is showing.
 */
package app.ui.agechange;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.DialogChangeAgeProgressBinding;

import app.base.dialog.BaseDialog;

public final class AgeChangeDialog extends BaseDialog {
    public static final Companion companion = new Companion();
    public static AgeChangeDialog instance;

    public final DialogChangeAgeProgressBinding binding;

    public AgeChangeDialog(Context context) {
        super(context);
        DialogChangeAgeProgressBinding inflate = DialogChangeAgeProgressBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        setContentView(inflate.getRoot());
        // 80 = Gravity.BOTTOM
        setGravity(80);
    }

    public final void setProgress(int progress) {
        binding.progressBar.setProgress(progress);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void show(Context context) {
            if (getInstance() == null) {
                setInstance(new AgeChangeDialog(context));
            }
            // This reset is skipped when the dialog is not yet showing; the bar is still at 0
            // then, because hide resets it before dismissing.
            updateProgress(0);
            if (getInstance() != null) {
                U.showDialog(getInstance());
            }
        }

        public final void dismiss() {
            hide();
            setInstance(null);
        }

        public final void hide() {
            // Reset while the dialog is still visible, since updateProgress ignores a hidden
            // dialog.
            updateProgress(0);
            if (getInstance() != null) {
                U.dismissDialog(getInstance());
            }
        }

        public final void updateProgress(int progress) {
            boolean isShowing;
            Dialog instance = getInstance();
            // A null or hidden dialog turns the update into a silent no-op.
            if (instance == null || !instance.isShowing()) {
                isShowing = false;
            } else {
                isShowing = true;
            }
            if (isShowing) {
                AgeChangeDialog dialog = getInstance();
                if (dialog != null) {
                    dialog.setProgress(progress);
                    return;
                }
                return;
            }
            return;
        }
    }

    public static final AgeChangeDialog getInstance() {
        return instance;
    }

    public static final void setInstance(AgeChangeDialog ageChangeDialog) {
        instance = ageChangeDialog;
    }
}
