/*
 * Stand-in for JVerification (cn.jiguang.verifysdk.api, cn.jiguang.sdk:jverification), which no
 * registry here serves. Click callback of a custom view on the login page.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
