/*
 * Keeps any Context exactly as given, with no cast, so type 11 sessions built by
 * LoginFactory.create accept a context of any kind.
 */
package app.login;

import android.content.Context;

/**
 * 上下文提供者：直接保存传入的上下文引用
 */
public class AppContextProvider implements ContextProvider {

    /** 上下文 */
    public Context context;

    /**
     * 构造函数：初始化上下文
     * 
     * @param context Android上下文
     */
    public AppContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
