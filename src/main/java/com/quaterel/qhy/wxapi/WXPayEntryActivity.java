/*
 * Hands each WeChat SDK event to WxApiHelper: the creating intent, later intents, and the SDK's
 * request and response callbacks. It always passes this activity as both host and event handler.
 */
package com.quaterel.qhy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.base.wxpay.WxApiHelper;

/**
 * The activity WeChat starts with the result of a payment (it must live at
 * "<package>.wxapi.WXPayEntryActivity"); WxApiHelper passes the result on and finishes it.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * One helper per activity instance, created with it and shared by all four callbacks.
     */
    private final WxApiHelper helper = new WxApiHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper.register(this, savedInstanceState, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A result delivered while this activity already exists arrives here, not in onCreate.
        helper.onNewIntent(this, intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        helper.onRequest(this, req, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        helper.onResponse(this, resp, this);
    }
}
