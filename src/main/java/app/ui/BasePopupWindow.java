/*
 * Template base for popups. The constructor inflates getLayoutId() with no parent, installs it as
 * the content view, then calls bindViews and initData in that order.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 基础 PopupWindow 封装
 */
public abstract class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        View contentView = LayoutInflater.from(context)
                .inflate(getLayoutId(), null);
        setContentView(contentView);

        // These hooks run inside the superclass constructor, before any subclass field initialiser
        // or constructor body, so implementations must not depend on subclass state.
        bindViews(contentView);
        initData();
    }

    /**
     * 弹窗布局资源
     */
    public abstract int getLayoutId();

    /**
     * 初始化控件
     */
    public abstract void bindViews(View contentView);

    /**
     * 初始化数据
     */
    public abstract void initData();
}
