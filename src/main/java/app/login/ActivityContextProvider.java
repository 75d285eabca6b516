/*
 * Wraps a context that has to be an Activity and returns it from getContext; LoginFactory.create
 * chooses it for every login type except 11.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

/**
 * 基于Activity的上下文提供者
 */
public class ActivityContextProvider implements ContextProvider {

    /** Activity实例 */
    public Activity activity;

    /**
     * 构造函数：初始化Activity上下文
     * 
     * @param context Android上下文（必须是Activity）
     */
    public ActivityContextProvider(Context context) {
        // The cast throws ClassCastException right here when the context is not an Activity, such
        // as an application context.
        this.activity = (Activity) context;
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
