/*
 * Stand-in for the China Unicom account shield SDK (com.unicom.xiaowo.account.shield, bundled in
 * carrier login SDKs), which no registry here serves; the tree holds its auth/* classes only.
 * The SDK fetches the number token from Unicom's gateway over the cellular network. There is no
 * carrier sign-in in this build, so every request answers an error status and no token.
 */
package com.unicom.xiaowo.account.shield.request;

import android.content.Context;

public final class RequestManager {
    private static final int STATUS_UNAVAILABLE = 10001;
    private static final RequestManager INSTANCE = new RequestManager();

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void request(Context context, int overTime, String key, RequestCallback callback) {
        if (callback != null) {
            callback.onResult(STATUS_UNAVAILABLE, "China Unicom sign-in is not available in this build");
        }
    }
}
