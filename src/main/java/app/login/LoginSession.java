package app.login;

import android.os.Bundle;
import app.account.AccountSdk;

/**
 * 登录会话抽象类：集中管理登录流程状态
 * 
 * 职责：
 * - 维护登录上下文和登录类型
 * - 提供准备和登录操作接口
 */
public abstract class LoginSession implements LoginApi {

    /** 上下文提供者 */
    public ContextProvider provider;

    /** 登录类型 */
    public int loginType;

    /**
     * 构造函数：初始化上下文和登录类型
     * 
     * @param provider 上下文提供者
     * @param loginType 登录类型
     */
    public LoginSession(ContextProvider provider, int loginType) {
        this.provider = provider;
        this.loginType = loginType;

        if (AccountSdk.getConfig() != null) {
            new Bundle();
        }
    }

    @Override
    public void restoreState(Bundle savedInstanceState, LoginListener listener) {
        prepare(listener);
    }

    /**
     * 准备登录流程
     * 
     * @param listener 登录结果监听器
     */
    @Override
    public void prepare(LoginListener listener) {
        performPrepare(listener);
    }

    @Override
    public void login(String openId, LoginListener listener) {
        // 默认实现为空：子类可重写
    }

    /**
     * 执行具体准备操作
     * 
     * @param listener 登录结果监听器
     */
    public abstract void performPrepare(LoginListener listener);
}
