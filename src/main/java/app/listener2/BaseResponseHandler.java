/*
 * Adapts request callbacks to two abstract hooks. Its listener passes a JsonResponse's JSON to
 * handleResult with hasOccurred true and no error, and its errorListener passes the exception to
 * handleError. getListener and getErrorListener return these two objects so they can be handed to
 * a request's constructor.
 */
package app.listener2;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class BaseResponseHandler {

    public Context context = null;

    public BaseResponseHandler(Context context) {
        this.context = context;
    }

    public ResultListener<JsonResponse> listener = new ResultListener<JsonResponse>() {
        @Override
        public void onResult(JsonResponse result, Bundle extras) {
            handleResult(true, null, result.json, extras);
        }
    };

    public ErrorListener errorListener = new ErrorListener() {
        @Override
        public void onError(RequestException exception) {
            handleError(exception);
        }
    };

    public ResultListener<JsonResponse> getListener() {
        return listener;
    }

    public ErrorListener getErrorListener() {
        return errorListener;
    }

    public abstract void handleResult(boolean hasOccurred, RequestException resultError, JSONObject json, Bundle extras);

    public abstract void handleError(Exception exception);

}
