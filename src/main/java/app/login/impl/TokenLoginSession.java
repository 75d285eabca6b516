/*
 * Sends one loginWithOpenId request using a value read from the restored Bundle. restoreState does
 * not call super, so it never reaches performPrepare; that method is empty, so prepare does
 * nothing, nor does the inherited login. Unlike SilentLoginSession, onPrepareFinish comes before
 * both the failure and the success callback.
 */
package app.login.impl;

import android.os.Bundle;
import app.ai.picture.MatrixConfig;
import app.db.model.AccountEntry;
import app.login.ContextProvider;
import app.login.LoginListener;
import app.login.LoginSession;
import net.rentarex.builder.RequestCallback;

/**
 * 令牌登录会话：使用Bundle中的令牌请求登录
 */
public class TokenLoginSession extends LoginSession {

    static {
        MatrixConfig.getMatrixValue("");
    }

    /**
     * 构造函数：初始化令牌登录会话
     * 
     * @param provider  上下文提供者
     * @param loginType 登录类型
     */
    public TokenLoginSession(ContextProvider provider, int loginType) {
        super(provider, loginType);
    }


    @Override
    public void restoreState(Bundle savedState, LoginListener listener) {
        // 准备阶段开始
        if (listener != null) listener.onPrePrepare(loginType);

        // 恢复状态检查
        if (savedState == null) {
            if (listener != null) listener.onPrepareFinish();
            return;
        }


        // 从保存状态提取登录参数
        final String userName = savedState.getString(MatrixConfig.getMatrixValue(""));

        // 执行账号请求
        AccountRequests requests = new AccountRequests(provider.getContext());
        // The Bundle value goes in as host and a MatrixConfig lookup as openId. A missing or empty
        // value makes loginWithOpenId fail with -4113 before sending, and no onPreLogin fires.
        requests.loginWithOpenId(userName, MatrixConfig.getMatrixValue(""), new RequestCallback<AccountEntry>() {
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onPrepareFinish();
                    // Any error code, including -4113, is reported as -101 with the original
                    // message.
                    listener.onLoginFailed(-101, msg);
                }
            }

            @Override
            public void onSuccess(AccountEntry success) {
                // 保存账号信息
                success.insert2(provider.getContext(), true);
                // Reached only after insert2 has run, and insert2 runs even with a null listener.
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

    @Override
    public void performPrepare(LoginListener listener) {

    }
}
