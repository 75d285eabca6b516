package app.pay.api;

import android.app.Activity;

import app.equity.VipGoods;

public interface PayView {
    /**
     * 尝试显示购买视图
     * @param activity 视图上下文
     * @param allowRecover 是否允许显示返回升级弹窗
     * @param isExternalFlow 是否来自外部引流入口
     * @return 是否成功显示
     */
    boolean canShow(Activity activity, boolean allowRecover, boolean isExternalFlow);

    /**
     * Shows the purchase dialog for the given activity.
     */
    void showDialog(Activity activity);

    /**
     * Begins payment for the chosen goods from the given activity.
     */
    void startPay(Activity activity, VipGoods goods);

    void dismiss();
}
