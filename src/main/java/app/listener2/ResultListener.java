package app.listener2;

import android.os.Bundle;

/**
 * 网络响应回调
 */
public interface ResultListener<T> {

	/**
	 * 响应回调
	 * @param data 数据
	 * @param extras 其他属性
	 */
	void onResult(T data, Bundle extras);
}
