/*
 * Runs an authentication request and reports at most one JSON result for it through a
 * ResultSender: the decoded reply, an error reply or a timeout. request creates the sender, arms a
 * one-shot timer and then calls sendRequest, which hands a fresh key to RequestManager. Whichever
 * of the reply callback and the timer first takes the lock on this object delivers the result and
 * clears resultSender, so the other reports nothing.
 */
package com.unicom.xiaowo.account.shield.auth;

import android.content.Context;

import com.unicom.xiaowo.account.shield.crypto.CryptoUtil;
import com.unicom.xiaowo.account.shield.request.RequestCallback;
import com.unicom.xiaowo.account.shield.request.RequestManager;
import com.unicom.xiaowo.account.shield.util.PermissionProxyActivity;

import java.net.URLDecoder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class AuthRequest {
    private String key;
    private ScheduledExecutorService scheduler;
    private ResultSender resultSender;

    public interface ResultCallback{
        void onResult(String result);
    }

    private void sendRequest(final Context context, final int overTime){
        // A new key is made for every request and is needed later to decrypt that request's reply;
        // requestKey pins it, because the field is replaced when another request starts.
        key = CryptoUtil.generateKey();
        final String requestKey = key;
        final ResultSender requestSender = resultSender;
        RequestManager.getInstance().request(context, overTime, key, new RequestCallback() {
            @Override
            public void onResult(int status, String result) {
                synchronized (AuthRequest.this) {
                    // A sender other than this request's (null once the timeout reported, or a
                    // newer request's) means this reply is late, so it is dropped.
                    if (resultSender != requestSender) {
                        return;
                    }

                    cancelTimeout();
                    if (status == 0) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int resultCode = jsonObject.optInt("code");
                            String resultMsg = jsonObject.optString("msg");
                            String resultData = jsonObject.optString("data");
                            if (resultCode == 0) {
                                // Only a zero code carries encrypted data: it is decrypted with
                                // this request's key, then URL-decoded as UTF-8 before it reaches
                                // the caller.
                                resultData = CryptoUtil.decrypt(resultData, requestKey);
                                resultData = URLDecoder.decode(resultData, "UTF-8");
                                resultSender.success(resultMsg, resultData);
                            } else {
                                // On a nonzero code, the reply's data string is passed into the
                                // result's traceId field.
                                resultSender.fail(resultCode, resultMsg, resultData);
                            }
                        } catch (Exception e) {
                            resultSender.fail(10002, "异常" + e.getMessage(), result);
                        }
                    } else {
                        // A nonzero status from the request layer becomes the result code, with
                        // the raw result text as the message.
                        resultSender.fail(status, result);
                    }

                    // Clearing the sender means a timeout task that still runs finds nothing to
                    // report.
                    resultSender = null;
                }
            }
        });
    }

    private void cancelTimeout(){
        try {
            if (null != scheduler) {
                scheduler.shutdownNow();
                scheduler = null;
            }
        } catch (Exception e){}
    }

    public void request(final Context context, final int timeout, final int overTime, ResultCallback resultCallback){
        // The sender is replaced before the old timer is stopped, so a reply still due from an
        // earlier request no longer matches its sender and is dropped.
        this.resultSender = new ResultSender(resultCallback);
        try {
            cancelTimeout();
            scheduler = Executors.newScheduledThreadPool(1);
            //设置组件请求线程取消时间
            scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    synchronized (AuthRequest.this) {
                        if(resultSender != null){
                            // This runs timeout milliseconds after request was called and reports
                            // code 10000, unless a reply has already cleared the sender.
                            resultSender.fail(10000,"请求超时");
                            resultSender = null;
                            cancelTimeout();
                        }
                    }
                }
            }, timeout, TimeUnit.MILLISECONDS);

            sendRequest(context, overTime);
        } catch (Exception e){
            PermissionProxyActivity.log(e.getMessage());
        }
    }
}
