package app.pay.bridge;

/**
 * Holds the callback of the payment in progress, so the WeChat result activity, which WeChat starts
 * on its own, can report the result to whoever started the payment.
 */
public final class JsBridge {
    public static final JsBridge instance = new JsBridge();

    private volatile JsCallback callback;

    private JsBridge() {
    }

    public JsCallback getCallback() {
        return callback;
    }

    public void setCallback(JsCallback callback) {
        this.callback = callback;
    }
}
