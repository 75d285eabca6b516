/*
 * Dialog shown at most once per value of DateUtils.formatNow(), and only while
 * PermissionGuidActivity.Companion.isPermissionEnabled() is false. Companion.show makes that
 * decision, shows the dialog, stores the callback and records the formatNow value under the
 * "permission_dialog" key, returning whether it showed anything. The layout is inflated in
 * onCreate. The OK button runs onConfirm and then dismisses, the cancel button only dismisses, and
 * both drop repeat clicks within 800ms.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.utils.AppUtils;
import com.vallarel.photo.ai.func.guide.PermissionGuidActivity;
import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogNotifiGuidLayoutBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.util.DateUtils;
import app.datastore.DataStoreHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationGuideDialog extends Dialog {
    public static final Companion Companion = new Companion(null);
    public DialogNotifiGuidLayoutBinding binding;
    /**
     * Optional callback run by the OK button before dismissal; it is read at click time, so it may
     * be set after the dialog is shown.
     */
    public Function0<Unit> onConfirm;

    public static final class Companion {
        public Companion() {
        }

        public final boolean isShown() {
            // Compares the stored value, or "" when nothing is stored, with the current
            // formatNow() string using null-safe equality.
            return Intrinsics.areEqual(DateUtils.instance.formatNow(), DataStoreHelper.instance.readString("permission_dialog", ""));
        }

        public final boolean show(Context context, Function0<Unit> function0) {
            // Checked first, so a matching recorded value skips the permission check entirely.
            if (isShown()) {
                return false;
            }
            // When the permission is already enabled, nothing is shown or stored, so a later call
            // can still show the dialog if that check returns false.
            if (!PermissionGuidActivity.Companion.isPermissionEnabled()) {
                NotificationGuideDialog dialog = new NotificationGuideDialog(context);
                AppUtils.showDialog(dialog);
                dialog.setOnConfirm(function0);
                // Recorded as soon as the dialog is shown, whichever button the user later
                // presses, so another call with the same formatNow value returns false.
                DataStoreHelper.instance.saveString("permission_dialog", DateUtils.instance.formatNow());
                return true;
            }
            return false;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static shortcut for Companion.show; returns true only when the dialog was actually shown.
     */
    public static boolean showIfNeeded(Context context, Function0<Unit> onConfirm) {
        return Companion.show(context, onConfirm);
    }

    public NotificationGuideDialog(Context context) {
        super(context, R.style.fy);
    }

    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    public final void setOnConfirm(Function0<Unit> function0) {
        this.onConfirm = function0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogNotifiGuidLayoutBinding binding = DialogNotifiGuidLayoutBinding.inflate(getLayoutInflater());
        this.binding = binding;
        if (binding != null) {
            ConstraintLayout root = binding.getRoot();
            if (root != null) {
                setContentView(root);
                Window window = getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        attributes.width = -1;
                        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
                        attributes.height = -2;
                    }
                }
                bindViews();
            }
        }
    }

    public final void bindViews() {
        DialogNotifiGuidLayoutBinding binding = this.binding;
        if (binding != null) {
            AppCompatButton okButton = binding.guideButtonOk;
            AppCompatButton guideButtonOk = okButton;
            // Each button gets its own throttling listener with an 800ms interval, keyed on that
            // button view.
            guideButtonOk.setOnClickListener(new OkClickListener(guideButtonOk, 800, this));
            AppCompatTextView cancelButton = binding.guideButtonCancel;
            AppCompatTextView guideButtonCancel = cancelButton;
            guideButtonCancel.setOnClickListener(new CancelClickListener(guideButtonCancel, 800, this));
        }
    }

    public static final class OkClickListener implements View.OnClickListener {
        public final long interval;
        public final NotificationGuideDialog dialog;
        public final View target;

        public OkClickListener(View target, long interval, NotificationGuideDialog dialog) {
            this.target = target;
            this.interval = interval;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View v) {
            long now = System.currentTimeMillis();
            // A click passes when more than interval ms have elapsed since this button's last
            // recorded click, or every time when the button is Checkable; only passing clicks
            // update the stored time.
            if (now - AppUtils.getLastClickTime(this.target) > this.interval || this.target instanceof Checkable) {
                AppUtils.setLastClickTime(this.target, now);
                Function0<Unit> onConfirm = dialog.getOnConfirm();
                if (onConfirm != null) {
                    // The callback runs before dismissal, so it still sees the dialog as showing.
                    onConfirm.invoke();
                }
                AppUtils.dismissDialog(this.dialog);
            }
        }
    }

    public static final class CancelClickListener implements View.OnClickListener {
        public final long interval;
        public final NotificationGuideDialog dialog;
        public final View target;

        public CancelClickListener(View target, long interval, NotificationGuideDialog dialog) {
            this.target = target;
            this.interval = interval;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View v) {
            long now = System.currentTimeMillis();
            if (now - AppUtils.getLastClickTime(this.target) > this.interval || this.target instanceof Checkable) {
                AppUtils.setLastClickTime(this.target, now);
                // Cancel closes the dialog without calling onConfirm; the value recorded by show()
                // remains, so the dialog is not shown again for the same formatNow value.
                AppUtils.dismissDialog(dialog);
            }
        }
    }
}
