/*
 * Two-button dialog whose content comes from a view binding built in the constructor, so the
 * message, confirm text and colour, cover image and both button listeners can be set before
 * show().
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.CommonTwoButtonViewBinding;

import app.ui.support.ImageLoader;

public class CommonTwoButtonDialog extends Dialog {
    public CommonTwoButtonViewBinding binding;

    public CommonTwoButtonDialog(@NonNull Context context) {
        super(context, R.style.x0);

        inflateLayout();
    }

    public final void inflateLayout() {
        binding = CommonTwoButtonViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void loadCover(String url) {
        // Null or empty URLs leave the cover view untouched; otherwise ImageLoader loads the URL
        // into ivCover, with R.drawable.wk passed as its extra drawable argument.
        if (!TextUtils.isEmpty(url)) { // 加载Banner
            ImageLoader.INSTANCE.loadUrlSimple(url, binding.ivCover, R.drawable.wk);
        }
    }

    public void setCancelListener(View.OnClickListener listener) {
        // The dialog attaches no click handling of its own, so closing it on click is up to the
        // listeners given here and in setConfirmListener.
        binding.btnCancel.setOnClickListener(listener);
    }

    public void setMessage(String message) {
        binding.tvMsg.setText(message);
    }

    public void setConfirmText(String confirm) {
        binding.btnConfirm.setText(confirm);
    }

    public void setConfirmTextColor(int color) {
        binding.btnConfirm.setTextColor(color);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        binding.btnConfirm.setOnClickListener(listener);
    }
}
