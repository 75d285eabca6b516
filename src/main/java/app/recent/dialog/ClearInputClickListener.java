/*
 * Clears the dialog's link input when the clear control is tapped. A tap counts only if more than
 * interval milliseconds have passed since the last accepted tap, as tracked for this view through
 * U.
 */
package app.recent.dialog;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.DialogSelectVideoBinding;

public final class ClearInputClickListener implements View.OnClickListener {
    public final View view;
    public final long interval;
    public final DialogSelectVideoBinding binding;

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within the interval, except on checkable views
        if (currentTimeMillis - U.getLastClickTime(this.view) > this.interval
                || this.view instanceof Checkable) {
            // The accepted time is stored before acting, which starts the next window. With the
            // 800 ms interval used by the dialog, a second tap 500 ms later is dropped.
            U.setLastClickTime(this.view, currentTimeMillis);
            AppCompatTextView textView = (AppCompatTextView) this.view;
            // Setting empty text fires the TextWatcher that setCopyLayoutVisible registers on this
            // input, so updateButtons runs with "" and restores the empty-input styling.
            this.binding.copyVideoLayoutInput.setText("");
        }
    }

    public ClearInputClickListener(View view, long interval, DialogSelectVideoBinding binding) {
        this.view = view;
        this.interval = interval;
        this.binding = binding;
    }
}
