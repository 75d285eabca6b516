/*
 * Report popup that binds the four reason views to one shared click handler and cancel to dismiss,
 * so every reason ends the same way.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.melvozo.picpik.aigpt.cn.databinding.PopupReportViewBinding;
import com.quaterel.qhy.R;

/**
 * The "more" popup of ActionMenuPopup: the report choices (content, infringement, violation,
 * other) and cancel. Choosing a reason confirms the report with a toast and closes the popup.
 */
public class DownloadTask extends BasePopupWindow implements View.OnClickListener {

    public DownloadTask(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fj;
    }

    @Override
    public void bindViews(View contentView) {
        PopupReportViewBinding binding = PopupReportViewBinding.bind(contentView);
        // All four reasons share onClick, which never looks at which view was clicked.
        binding.tvReportContent.setOnClickListener(this);
        binding.tvReportInfringement.setOnClickListener(this);
        binding.tvReportViolation.setOnClickListener(this);
        binding.tvReportOther.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // The toast uses the clicked view's context and is shown before the popup is dismissed.
        Toast.makeText(v.getContext(), R.string.report_submitted, Toast.LENGTH_SHORT).show();
        dismiss();
    }
}
