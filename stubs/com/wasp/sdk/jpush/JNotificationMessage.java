/*
 * Stand-in for the com.wasp.sdk.jpush push wrapper (maker SDK around JPush), which no registry here
 * serves. A notification delivered by the push service.
 */
package com.wasp.sdk.jpush;

public class JNotificationMessage {
}
