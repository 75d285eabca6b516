package app.pay.bridge;

/**
 * Result of a payment the page started, reported back to it: success, or failure with its code.
 */
public interface JsCallback {
    void onSuccess();

    void onFail(String code);
}
