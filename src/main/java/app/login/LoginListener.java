package app.login;

import app.db.model.AccountEntry;

/**
 * 登录监听器接口：处理登录流程的各阶段回调
 */
public interface LoginListener {

    /**
     * 登录成功回调
     * @param result 账户信息
     */
    void onLoginSuccess(AccountEntry result);

    /**
     * 登录失败回调
     * @param errorCode 错误码
     * @param message 错误信息
     */
    void onLoginFailed(int errorCode, String message);

    /**
     * 准备阶段开始前回调
     * @param authType 登录类型
     */
    void onPrePrepare(int authType);

    /**
     * 准备阶段完成后回调
     */
    void onPrepareFinish();

    /**
     * 登录执行前回调
     * @param authType 登录类型
     */
    void onPreLogin(int authType);
}
