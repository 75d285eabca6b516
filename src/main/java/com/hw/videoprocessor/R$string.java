/*
 * Holds one integer resource id for the application name string.
 */
package com.hw.videoprocessor;

public final class R$string {
    public static final int app_name=2131820631;
}
