/*
 * Stand-in for the in-house support library's com.base.support.SupportHelper (outside this tree,
 * served by no registry): only the members MainActivity calls. The library itself is absent, so
 * start() has nothing to bring up; it only records that the main screen has started it.
 */
package com.base.support;

public final class SupportHelper {

    private static final SupportHelper INSTANCE = new SupportHelper();

    private volatile boolean started;

    private SupportHelper() {
    }

    public static SupportHelper getLazyInstance() {
        return INSTANCE;
    }

    /** Called on every start of the main screen. */
    public void start() {
        started = true;
    }
}
