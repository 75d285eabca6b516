/*
 * Stand-in for JVerification (cn.jiguang.verifysdk.api, cn.jiguang.sdk:jverification), which no
 * registry here serves. Events of the one-key login page.
 */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
