/*
 * Starts extraction from the typed or pasted link. After the per-view throttle it logs the click,
 * trims the input and asks the dialog for a platform key. Only when both the text and the key are
 * non-empty does it disable the button, apply normalTint and a busy label, and pass the link and
 * key to the extract callback. The button stays disabled until resetDownloadState runs or
 * onExtractFinished dismisses the dialog.
 */
package app.recent.dialog;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatButton;

import com.common.utils.U;
import com.quaterel.qhy.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogSelectVideoBinding;

import app.analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ExtractClickListener implements View.OnClickListener {
    public final View view;
    public final long interval;
    public final DialogSelectVideoBinding binding;
    public final CopyVideoDialog dialog;

    @Override
    public final void onClick(View v) {
            long currentTimeMillis = System.currentTimeMillis();
            // Ignore repeated clicks within the interval, except on checkable views
            if (currentTimeMillis - U.getLastClickTime(this.view) > this.interval || (this.view instanceof Checkable)) {
                U.setLastClickTime(this.view, currentTimeMillis);
                AppCompatButton button = (AppCompatButton) this.view;
                Analytics.reportClick("custom_extract_video_click", null, null, null, 14, null);
                String string = StringsKt.trim(String.valueOf(this.binding.copyVideoLayoutInput.getText())).toString();
                String strFindPlatformKey = this.dialog.findPlatformKey(string);
                // Empty or unmatched input does nothing beyond the analytics event. For unmatched
                // text, updateButtons has already applied the error styling.
                if (string.length() != 0 && strFindPlatformKey.length() != 0) {
                    // Disabling before the callback runs blocks a second request while the first
                    // is in progress.
                    this.binding.copyVideoLayoutButton.setEnabled(false);
                    this.binding.copyVideoLayoutButton.setBackgroundTintList(this.dialog.normalTint);
                    this.binding.copyVideoLayoutButton.setText(R.string.di);
                    Function2<String, String, Unit> extractCallback = this.dialog.getExtractCallback();
                    // A null callback leaves the button disabled, with no way back short of
                    // resetDownloadState.
                    if (extractCallback != null) {
                        extractCallback.invoke(string, strFindPlatformKey);
                    }
                }
            }
        }

    public ExtractClickListener(View view, long interval, DialogSelectVideoBinding binding,
            CopyVideoDialog dialog) {
        this.view = view;
        this.interval = interval;
        this.binding = binding;
        this.dialog = dialog;
    }
}
