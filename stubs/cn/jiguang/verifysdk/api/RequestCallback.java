/*
 * Stand-in for JVerification (cn.jiguang.verifysdk.api, cn.jiguang.sdk:jverification), which no
 * registry here serves. Result callback of init.
 */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
