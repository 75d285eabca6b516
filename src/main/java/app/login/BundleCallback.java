package app.login;

import android.os.Bundle;

/**
 * Bundle回调接口：以结果码和Bundle传递结果
 */
public interface BundleCallback {

    /**
     * Bundle结果回调
     * 
     * @param resultCode 结果码
     * @param data       传递的数据Bundle
     */
    void onResult(int resultCode, Bundle data);
}
