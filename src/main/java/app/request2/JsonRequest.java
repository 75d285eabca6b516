/*
 * Fixes the response type to JsonResponse and lets the request act as its own ResultListener by
 * forwarding to its listener when one is set. getStartTime records the time of its first call and
 * returns that same value afterwards. No extra header parameters are added.
 */
package app.request2;

import android.content.Context;
import android.os.Bundle;

import app.listener2.ErrorListener;
import app.listener2.JsonResponse;
import app.listener2.ResultListener;

import java.util.Map;

public abstract class JsonRequest extends BaseRequest<JsonResponse>
        implements ResultListener<JsonResponse> {

    public long startTime = -1;

    public JsonRequest(Context context, int method,
                String url,
                ResultListener<JsonResponse> listener,
                ErrorListener errorListener) {
        super(context, method, url, listener, errorListener);
    }

    @Override
    public void onResult(JsonResponse result, Bundle extras) {
        if (getListener() != null) {
            getListener().onResult(result, extras);
        }
    }

    public long getStartTime() {
        if (this.startTime < 0) {
            this.startTime = System.currentTimeMillis();
        }
        return this.startTime;
    }

    @Override
    public Map<String, String> getExtraParams() {
        return null;
    }

}
