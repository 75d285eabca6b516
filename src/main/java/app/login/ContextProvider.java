package app.login;

import android.content.Context;

/**
 * 上下文提供者接口：为登录流程提供上下文
 */
public interface ContextProvider {

    /**
     * 获取Android上下文对象
     * 
     * @return Android上下文
     */
    Context getContext();
}
