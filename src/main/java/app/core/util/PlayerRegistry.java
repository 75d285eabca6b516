package app.core.util;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Holds the factory that the player pool (app.media.preload.StoryStats) creates new players with.
 */
public final class PlayerRegistry {
    public static final Companion companion = new Companion();

    private PlayerRegistry() {
    }

    /** Creates one player. */
    public interface Factory {
        ExoPlayer create(Context context);
    }

    public static final class Companion {
        private final Factory factory = new Factory() {
            @Override
            public ExoPlayer create(Context context) {
                return PlayerProvider.getInstance().obtainPlayer(context);
            }
        };

        public Factory getFactory() {
            return factory;
        }
    }
}
