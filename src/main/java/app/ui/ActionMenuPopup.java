/*
 * A popup menu with three clickable rows: one opens a second popup pinned to the bottom of the
 * activity window, one opens DisclaimerDialog, and one starts UploadWorkActivity. The
 * BasePopupWindow constructor inflates the layout and calls bindViews, which routes all three rows
 * to onClick. onClick dispatches by view id, and each action closes this menu right after
 * launching its target.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.vallarel.photo.ai.func.uploadworks.UploadWorkActivity;
import com.quaterel.qhy.R;

import app.core.util.ScreenUtil;
import app.base.BaseActivity;

/**
 * 操作菜单弹窗
 */
public class ActionMenuPopup extends BasePopupWindow
        implements View.OnClickListener {

    /**
     * Assigned only after super() returns, so it is still null while bindViews and initData run
     * from the base constructor; neither of those methods here reads it.
     */
    public BaseActivity mActivity;

    /**
     * 构造函数
     *
     * @param activity 当前Activity，用于 context 及弹窗锚点
     */
    public ActionMenuPopup(BaseActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    /**
     * 绑定布局控件
     */
    @Override
    public void bindViews(View contentView) {
        LinearLayoutCompat layoutMore = contentView.findViewById(
                R.id.qw
        );
        LinearLayoutCompat layoutDisclaimer = contentView.findViewById(
                R.id.qr
        );
        LinearLayoutCompat layoutUploadWork = contentView.findViewById(
                R.id.qz
        );

        layoutMore.setOnClickListener(this);
        layoutDisclaimer.setOnClickListener(this);
        layoutUploadWork.setOnClickListener(this);
    }

    /**
     * 显示“免责协议”弹窗
     */
    public final void showDisclaimer() {
        DisclaimerDialog dialog = new DisclaimerDialog(mActivity);

        // A stored firstDisclaimer of 1 disables the agree checkbox, so the user can no longer
        // toggle it; any other value, including the default 0 when the key is absent, leaves the
        // checkbox usable.
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("spDisclaimer", Context.MODE_PRIVATE);
        if (sharedPreferences.getInt("firstDisclaimer", 0) == 1) {
            dialog.setAgreeEnabled(false);
        }
        dialog.show();
        dismiss();
    }

    /**
     * 显示“更多”弹窗
     */
    public final void showMorePopup() {
        DownloadTask popup = new DownloadTask(mActivity);
        popup.setOutsideTouchable(true);

        // 设置宽度为屏幕宽，高度包裹内容
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 通用底边距
        int defaultBottomMargin = ScreenUtil.dpToPx(mActivity, 18.0F);
        // The popup's y offset is this bottom inset plus the 18dp margin; if dpToPx returns 54 and
        // the inset is 48, the popup sits 102px above the bottom edge of the decor view.
        int systemNavBarHeight = ScreenUtil.getBottomInset(mActivity);

        // 显示在 Activity 底部，带上安全区域可附加 padding
        View root = mActivity.getWindow().getDecorView();
        popup.showAtLocation(root, Gravity.BOTTOM, 0, defaultBottomMargin + systemNavBarHeight);

        dismiss();
    }

    /**
     * 跳转至上传作品界面
     */
    public final void openUploadWork() {
        mActivity.startActivity(new Intent(mActivity, UploadWorkActivity.class));
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids that match none of the three rows fall through and do nothing, and the menu stays
        // open.
        if (id == R.id.qw) {
            showMorePopup();

        } else if (id == R.id.qr) {
            showDisclaimer();

        } else if (id == R.id.qz) {
            openUploadWork();

        }
    }

    /**
     * 返回弹窗布局资源 ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.fk;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
    }
}
