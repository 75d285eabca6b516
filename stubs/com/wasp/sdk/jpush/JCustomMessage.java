/*
 * Stand-in for the com.wasp.sdk.jpush push wrapper (maker SDK around JPush), which no registry here
 * serves. A custom (pass-through) message; message holds its payload.
 */
package com.wasp.sdk.jpush;

public class JCustomMessage {
    public String message;
}
