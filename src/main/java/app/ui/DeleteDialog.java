/*
 * Confirm and cancel dialog built from a view binding in the constructor; callers attach both
 * button listeners, and the dialog adds no click handling of its own.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.DeleteViewBinding;

public class DeleteDialog extends Dialog {
    public Context mContext;
    public DeleteViewBinding binding;

    public DeleteDialog(@NonNull Context context) {
        super(context, R.style.x0);
        // Must be assigned before inflateLayout, which inflates through
        // LayoutInflater.from(mContext).
        this.mContext = context;

        inflateLayout();
    }

    public final void inflateLayout() {
        binding = DeleteViewBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
    }

    public void setCancelListener(View.OnClickListener listener) {
        binding.btnCancel.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        binding.btnConfirm.setOnClickListener(listener);
    }
}
