package app.media.preload;

public final class PlayerPoolInitializer extends v.e0.d.m_2<StoryStats> implements v.e0.c.a<StoryStats> {
    public static final PlayerPoolInitializer instance = new PlayerPoolInitializer();

    @Override
    public final StoryStats invoke() {
        // Creates the single StoryStats held by StoryStats.lazyInstance.
        return new StoryStats(null);
    }

    public PlayerPoolInitializer() {
        super(0);
    }
}
