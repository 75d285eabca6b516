/*
 * Stand-in for org.corelab.fornax (a maker attribution library, a Kotlin object), which no registry
 * here serves. The library reports the install's attribution channel; none is available in this
 * build, so the channel id is empty.
 */
package org.corelab.fornax;

public final class Fornax {
    public static final Fornax INSTANCE = new Fornax();

    private final String channelId = "";

    private Fornax() {
    }

    public String getChannelId() {
        return channelId;
    }
}
