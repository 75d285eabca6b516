/*
 * Stand-in for JVerification (cn.jiguang.verifysdk.api, cn.jiguang.sdk:jverification), which no
 * registry here serves. Result callback of loginAuth.
 */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
