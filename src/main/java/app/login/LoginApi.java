/*
 * Declares the three entry points of a login session, plus a factory that builds one.
 * LoginFactory.create wraps the context in a provider chosen by type. createForType then checks
 * the type with RequestParams and maps it to a session class. Callers go on to call restoreState
 * or prepare, and for some sessions login. Progress and results come back through the
 * LoginListener.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import app.ai.picture.MatrixConfig;
import app.db.error.DbCodedException;
import app.login.impl.AccountLoginTask;
import app.login.impl.AutoLoginTask;
import app.login.impl.BindLoginSession;
import app.login.impl.CodeLoginTask;
import app.login.impl.LoginSessionImpl;
import app.login.impl.SilentLoginSession;
import app.login.impl.ThirdPartyLoginTask;
import app.login.impl.TokenLoginSession;
import app.net.params.RequestParams;

/**
 * 登录API接口：定义登录流程操作
 * 
 * 应用场景：
 * - 登录流程控制
 * - 方便扩展自定义登录逻辑
 */
public interface LoginApi {

    /**
     * 登录操作
     * 
     * @param config   登录参数
     * @param listener 登录结果回调监听
     */
    void login(String config, LoginListener listener);

    /**
     * 状态恢复方法：接收Bundle数据并开始准备流程
     * 
     * @param savedState 保存的Bundle状态
     * @param listener   登录监听器，用于结果回调
     */
    void restoreState(Bundle savedState, LoginListener listener);

    /**
     * 准备工作方法：设置登录流程的前置条件
     * 
     * @param listener 准备工作的监听器
     */
    void prepare(LoginListener listener);

    /**
     * 登录工厂：创建不同类型的登录会话
     */
    class LoginFactory {

        /**
         * 创建登录会话
         * 
         * @param context    上下文
         * @param loginType  登录类型
         * @return 具体的登录会话实现
         */
        public static LoginApi create(Context context, int loginType) throws DbCodedException {

            // Type 11 (BindLoginSession) gets the provider that does not cast. Every other type
            // casts the context to Activity, so an application context with, say, type 7 throws
            // ClassCastException here.
            ContextProvider provider = (loginType == 11)
                    ? new AppContextProvider(context)
                    : new ActivityContextProvider(context);

            return createForType(provider, loginType);
        }

        public static LoginApi createForType(ContextProvider provider, int loginType) throws DbCodedException {

            // A type that RequestParams.hasErrorCode rejects ends the call with a DbCodedException
            // carrying the type as its code, before any session is built.
            if (! RequestParams.hasErrorCode(loginType)) {
                throw new DbCodedException(loginType, MatrixConfig.getMatrixValue(""));
            }
            switch (loginType) {
                case 7:
                    return new LoginSessionImpl(provider, loginType);
                case 8:
                    return new AccountLoginTask(provider, loginType);
                case 9:
                    return new CodeLoginTask(provider, loginType);
                case 12:
                    return new ThirdPartyLoginTask(provider, loginType);
                case 3:
                    return new SilentLoginSession(provider, loginType);
                case 15:
                    return new AutoLoginTask(provider, loginType);
                case 14:
                    return new TokenLoginSession(provider, loginType);
                case 11:
                    return new BindLoginSession(provider, loginType);
                // A type that passes the check but matches no case yields null, so callers must
                // check the result before use.
                default:
                    return null;
            }
        }
    }
}
