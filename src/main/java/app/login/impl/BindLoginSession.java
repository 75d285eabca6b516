/*
 * Logs in with a ticket as soon as prepare or restoreState runs, and ignores the saved Bundle. The
 * listener hears onPrePrepare and onPrepareFinish before the request, then onPreLogin when it
 * starts, then onPrepareFinish with the result. login is inherited from LoginSession and does
 * nothing.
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
 * 绑定登录会话：准备阶段直接发起登录请求
 */
public class BindLoginSession extends LoginSession {

    static {
        // Runs once when the class initializes; the lookup result is discarded.
        MatrixConfig.getMatrixValue("");
    }

    /**
     * 构造函数：初始化绑定登录会话
     * 
     * @param provider  上下文提供者
     * @param loginType 登录类型
     */
    public BindLoginSession(ContextProvider provider, int loginType) {
        super(provider, loginType);
    }



    @Override
    public void restoreState(Bundle savedState, LoginListener listener) {
        // Delegates to LoginSession, which calls prepare and so performPrepare; savedState is
        // never read.
        super.restoreState(savedState, listener);
    }

    @Override
    public void performPrepare(LoginListener listener) {
        // 准备阶段开始
        if (listener != null) {
            listener.onPrePrepare(loginType);
            listener.onPrepareFinish();
        }

        // 执行账号请求
        AccountRequests requests = new AccountRequests(provider.getContext());
        // The openId argument is a MatrixConfig lookup, not a value from the caller.
        requests.loginByTicket(MatrixConfig.getMatrixValue(""), new RequestCallback<AccountEntry>() {
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(code, msg);
                }
            }

            @Override
            public void onSuccess(AccountEntry success) {
                // 保存账号信息
                success.insert2(provider.getContext(), true);
                // insert2 has already stored the entry by now, and it runs even when listener is
                // null.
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
}
