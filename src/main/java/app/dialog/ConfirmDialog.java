/*
 * Two-button confirmation dialog whose title, body and button labels come from a shared
 * DialogParams. initView inflates the layout, copies the four texts into their views and wires
 * both buttons. Each button first calls the matching method of the optional ConfirmListener and
 * then dismisses the dialog. Touches outside the dialog do not dismiss it, so the two buttons are
 * the way out.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.common.utils.AppUtils;
import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogConfirmBinding;

import app.base.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConfirmDialog extends BaseDialog {

    /**
     * Held by reference, not copied, so edits made through the builder before initView runs still
     * appear in the views.
     */
    public final DialogParams params;

    public ConfirmDialog(Context context, DialogParams params) {
        super(context, R.style.x9);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
    }

    @Override
    public void initView() {

        DialogConfirmBinding binding = DialogConfirmBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        setContentView(binding.getRoot());

        setCanceledOnTouchOutside(false);

        binding.tvTitle.setText(params.getTitle());
        binding.tvContent.setText(params.getContent());
        binding.btnCancel.setText(params.getCancelText());
        binding.btnConfirm.setText(params.getConfirmText());

        TextView btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        // A null listener is allowed, and the button then only dismisses.
        AppUtils.onClick(btnCancel, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            ConfirmListener listener = params.getListener();
            if (listener != null) {
                listener.onCancel();
            }
            AppUtils.dismiss(ConfirmDialog.this);
            return Unit.INSTANCE;
        });

        TextView btnConfirm = binding.btnConfirm;
        Intrinsics.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
        AppUtils.onClick(btnConfirm, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            ConfirmListener listener = params.getListener();
            if (listener != null) {
                listener.onConfirm();
            }
            AppUtils.dismiss(ConfirmDialog.this);
            return Unit.INSTANCE;
        });
    }

    /**
     * Implemented by callers to learn which button closed the dialog; it is supplied through the
     * builder.
     */
    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
