/*
 * Runs a two-step password login. restoreState keeps the Bundle, and performPrepare sends
 * loginByPassword with two strings read from it, keeping the entry in loginResult. login then
 * calls loginInternal, which sends bindDevice with that entry, or one from AccountStore.
 * loginInternal then stores and reports the result. A null listener only silences the callbacks.
 */
package app.login.impl;

import android.os.Bundle;
import app.account.AccountSdk;
import app.account.store.AccountStore;
import app.ai.picture.MatrixConfig;
import app.db.model.AccountEntry;
import app.login.ContextProvider;
import app.login.LoginListener;
import app.login.LoginSession;
import net.rentarex.builder.RequestCallback;

/**
 * 登录会话实现：处理特定登录逻辑
 * 
 * 功能：
 * - 提供登录流程核心实现
 * - 管理账号信息获取和验证
 * - 处理网络请求和结果处理
 */
public class LoginSessionImpl extends LoginSession {

    /**
     * Set only by restoreState; while it is null, performPrepare finishes without sending a
     * request.
     */
    public Bundle savedState;

    /** 登录结果 */
    public AccountEntry loginResult;

    static {
        MatrixConfig.getMatrixValue("");
    }

    /**
     * 构造函数：初始化上下文和配置
     * 
     * @param provider  上下文提供者
     * @param loginType 登录类型
     */
    public LoginSessionImpl(ContextProvider provider, int loginType) {
        super(provider, loginType);
    }

    @Override
    public void login(String config, LoginListener listener) {
        // Always false here, so loginInternal stores the bind result.
        boolean forceUpdate = false;
        loginInternal(config, forceUpdate, listener);
    }

    @Override
    public void restoreState(Bundle savedState, LoginListener listener) {
        // Must be set before super.restoreState, because that call runs prepare and then
        // performPrepare, which reads this field at once.
        this.savedState = savedState;
        super.restoreState(savedState, listener);
    }

    @Override
    public void performPrepare(LoginListener listener) {
        // 准备阶段开始
        if (listener != null) listener.onPrePrepare(loginType);

        // 恢复状态检查
        if (savedState == null) {
            // prepare without restoreState, or with a null Bundle, yields only onPrePrepare and
            // onPrepareFinish.
            if (listener != null) listener.onPrepareFinish();
            return;
        }


        // 从保存状态提取登录参数
        final String userName = savedState.getString(MatrixConfig.getMatrixValue(""));
        final String password = savedState.getString(MatrixConfig.getMatrixValue(""));

        // 执行账号请求
        AccountRequests requests = new AccountRequests(provider.getContext());
        // userName fills the host slot, loginType the hostType slot and password the token slot;
        // openId is a MatrixConfig lookup.
        requests.loginByPassword(userName, loginType, MatrixConfig.getMatrixValue(""), password, new RequestCallback<AccountEntry>() {
            @Override
            public void onError(int code, String msg) {
                if (listener == null) return;
                // The factory builds this class only for type 7, so error 40004 reaches
                // onLoginFailed without onPrepareFinish; other errors get both.
                if (loginType == 7 && code == 40004) {
                    listener.onLoginFailed(code, msg);
                    return;
                }
                listener.onPrepareFinish();
                listener.onLoginFailed(code, msg);
            }

            @Override
            public void onSuccess(AccountEntry success) {
                loginResult = success;
                // 保存账号信息
                if (AccountSdk.getChannel().isDebug()) {
                    success.insert2(provider.getContext(), true);
                }
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(success);
                }
            }

            @Override
            public void onStart() {
                if (listener != null)
                    listener.onPreLogin(loginType);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * userAgent is the string given to login; loginType is passed as extraType, which keys
     * bindDevice's form and parser.
     */
    public void loginInternal(String userAgent, boolean forceUpdate, LoginListener listener) {
        // 登录开始
        if (listener != null) listener.onPrePrepare(loginType);

        if (loginResult == null) {
            // When no prepare has succeeded, the account loaded from AccountStore is used instead.
            loginResult = AccountStore.loadAccount(provider.getContext());
        }

        AccountRequests requests = new AccountRequests(provider.getContext());
        requests.bindDevice(loginResult, userAgent, forceUpdate, loginType, new RequestCallback<AccountEntry>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess(AccountEntry result) {
                // Stored only when forceUpdate is false; the result is not assigned to
                // loginResult.
                if (!forceUpdate) {
                    result.insert2(provider.getContext(), true);
                }
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(result);
                }
            }

            @Override
            public void onStart() {
                if (listener != null) listener.onPreLogin(loginType);
            }

            @Override
            public void onFinish() {
            }
        });
    }

}
