/*
 * Disclaimer dialog that shows a web page chosen by app channel, with an agree checkbox that gates
 * the confirm button. setupView runs from the constructor, so the binding exists right after
 * construction and setAgreeEnabled or setAgreeListener can be called before show(). Confirming
 * calls the listener, if one is set, and then dismisses.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogDisclaimerBinding;

import app.config3.AppConfigs;
import app.core.AppContext;

public class DisclaimerDialog extends Dialog {
    public DialogDisclaimerBinding binding;
    public Context context;
    public OnAgreeListener agreeListener;

    public DisclaimerDialog(@NonNull Context context) {
        super(context, R.style.x0);
        // Assigned before setupView because that method reads this field for the web view's
        // background colour.
        this.context = context;

        setupView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupView() {
        binding = DialogDisclaimerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置宽度为屏幕的 90%
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is 90% of the display width, truncated to an int: a 1080px display gives 972px.
        // The height attribute is left as it was.
        lp.width = (int) (display.getWidth() * 0.9);
        getWindow().setAttributes(lp);

        binding.wvContent.getSettings().setJavaScriptEnabled(true);
        binding.wvContent.setBackgroundColor(context.getColor(R.color.m0));
        // The page URL is looked up per channel from the default AppConfigs.
        binding.wvContent.loadUrl(AppConfigs.getDefault().getUrl(AppContext.getChannel()));

        binding.cbDisclaimer.setOnCheckedChangeListener((compoundButton, b) -> {
            // Checking the box enables the confirm button and swaps its background; unchecking
            // reverses both. After the first toggle the button is clickable only while the box is
            // ticked.
            if (b) {
                binding.btnConfirm.setBackgroundResource(R.drawable.h8); // 设置按钮背景
                binding.btnConfirm.setEnabled(true); // 同时启用按钮
            } else {
                binding.btnConfirm.setBackgroundResource(R.drawable.h_); // 恢复按钮背景
                binding.btnConfirm.setEnabled(false); // 禁用按钮
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; the dialog is dismissed either way.
                if (agreeListener != null) {
                    agreeListener.onAgree();
                }

                dismiss();
            }
        });
    }

    /**
     * Reads the live checkbox state, so it reflects the user's latest toggle rather than any
     * stored value.
     */
    public boolean isAgreed() {
        return binding.cbDisclaimer.isChecked();
    }

    public void setAgreeEnabled(boolean enabled) {
        binding.cbDisclaimer.setEnabled(enabled);
    }

    public void setAgreeListener(OnAgreeListener listener) {
        this.agreeListener = listener;
    }

    public interface OnAgreeListener {
        void onAgree();
    }
}
