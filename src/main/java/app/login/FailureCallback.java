package app.login;

import android.content.Context;

/**
 * 失败回调接口：用于失败事件回调
 */
public interface FailureCallback {

    /**
     * 失败时回调
     *
     * @param context      上下文
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onFailure(Context context, int errorCode, String errorMessage);
}
