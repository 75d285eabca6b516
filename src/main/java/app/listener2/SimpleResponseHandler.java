/*
 * Maps errors to onFailure and parsed results to onSuccess unchanged. Because onSuccess runs
 * inside JsonResponseHandler's try block, an exception thrown from onSuccess is reported again
 * through onFailure.
 */
package app.listener2;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class SimpleResponseHandler extends JsonResponseHandler {

    public SimpleResponseHandler(Context context) {
        super(context);
    }

    @Override
    public void handleError(Exception e) {
        this.onFailure(e);
    }

    @Override
    public void onJsonResult(int code, String message, JSONObject json, Bundle extras) {
        this.onSuccess(code, message, json, extras);
    }

    public abstract void onFailure(Exception e);

    public abstract void onSuccess(int code, String message,
                                   JSONObject json, Bundle extras);
}
