/*
 * Reads a status code and message from each successful JSON result and passes them to
 * onJsonResult, routing failures to handleError.
 */
package app.listener2;

import android.content.Context;
import android.os.Bundle;

import app.ai.picture.MatrixConfig;

import org.json.JSONObject;

public abstract class JsonResponseHandler extends BaseResponseHandler{

    public JsonResponseHandler(Context context) {
        super(context);
    }

    @Override
    public void handleResult(boolean hasOccurred, RequestException e, JSONObject json, Bundle extras) {
        // With hasOccurred false, the given error, which may be null, goes straight to
        // handleError.
        if(!hasOccurred){
            this.handleError(e);
            return;
        }
        try {
            // The code and message come from fields named by config values. A missing field, a
            // null json, or any exception thrown by onJsonResult itself is caught and passed to
            // handleError.
            int code = json.getInt(MatrixConfig.getMatrixValue(""));
            String msg = json.getString(MatrixConfig.getMatrixValue(""));
            this.onJsonResult(code, msg, json, extras);
        } catch (Exception ex) {
            this.handleError(ex);
        }
    }

    public Context getContext() {
        return this.context;
    }

    public abstract void onJsonResult(int code, String message, JSONObject json, Bundle extras);

}
