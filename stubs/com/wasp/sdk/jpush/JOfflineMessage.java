/*
 * Stand-in for the com.wasp.sdk.jpush push wrapper (maker SDK around JPush), which no registry here
 * serves. A message delivered through a vendor channel while the app was offline; msgExtras holds its extras.
 */
package com.wasp.sdk.jpush;

public class JOfflineMessage {
    public String msgExtras;
}
