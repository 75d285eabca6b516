package app.listener2;

/**
 * 网络请求错误回调
 */
public interface ErrorListener {

    /**
     * 异常回调
     *
     * @param e 异常
     */
    void onError(RequestException e);

}
