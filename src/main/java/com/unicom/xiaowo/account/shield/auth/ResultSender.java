/*
 * Turns an authentication outcome into a JSON string with resultCode, resultMsg, resultData,
 * traceId and operatorType fields, and passes it to the callback. The callback is cleared after
 * its first delivery, so each sender reports at most one result and later calls do nothing.
 */
package com.unicom.xiaowo.account.shield.auth;

import android.text.TextUtils;

import com.unicom.xiaowo.account.shield.util.DownloadRequest;

import org.json.JSONObject;

public class ResultSender {
    public AuthRequest.ResultCallback callback = null;
    public ResultSender(AuthRequest.ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    public void fail(int resultCode, String resultMsg) {
        fail(resultCode, resultMsg, "");
    }

    /**
     * The third argument goes into traceId, and resultData is always empty on failure.
     */
    public void fail(int resultCode, String resultMsg, String traceId) {
        try {
            if (callback == null) {
                return;
            }

            JSONObject object = new JSONObject();
            object.put("resultCode", resultCode);
            object.put("resultMsg", resultMsg);
            object.put("resultData", "");
            object.put("traceId", traceId);
            object.put("operatorType", "CU");
            callback.onResult(object.toString());
            callback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void success(String resultMsg, String resultData) {
        try {
            if (callback == null) {
                return;
            }

            JSONObject object = new JSONObject();
            object.put("resultCode", 0);
            object.put("resultMsg", resultMsg);
            if (!TextUtils.isEmpty(resultData)) {
                JSONObject resultDataObject = new JSONObject(resultData);
                // resultData must be a JSON object string; a msgId built from the current time in
                // milliseconds is added to it.
                resultDataObject.put("msgId", DownloadRequest.encode("" + System.currentTimeMillis()));
                // In org.json, putting a null value removes the key, so any operatorType inside
                // resultData is dropped and only the top-level one remains.
                resultDataObject.put("operatorType", (Object)null);
                object.put("resultData", resultDataObject);
            } else {
                object.put("resultData", "");
            }

            object.put("operatorType", "CU");
            callback.onResult(object.toString());
            callback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
