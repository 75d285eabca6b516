/*
 * Zero-argument Kotlin function object that returns a new StoryStats; StoryStats.lazyInstance uses
 * the shared instance to build its singleton the first time it is accessed.
 */
package app.media.preload;

public final class PlayerPoolInitializer extends kotlin.jvm.internal.Lambda<StoryStats> implements kotlin.jvm.functions.Function0<StoryStats> {
    public static final PlayerPoolInitializer instance = new PlayerPoolInitializer();

    @Override
    public final StoryStats invoke() {
        return new StoryStats(null);
    }

    public PlayerPoolInitializer() {
        super(0);
    }
}
