package app.core.util;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.function.Supplier;

/**
 * Hands out video players to views: a new player each call, built by {@link PlayerFactory}; the
 * view that takes one releases it.
 */
public final class PlayerProvider {

    private static final PlayerProvider INSTANCE = new PlayerProvider();

    public static final Supplier<PlayerProvider> instance = () -> INSTANCE;

    private PlayerProvider() {
    }

    public static PlayerProvider getInstance() {
        return INSTANCE;
    }

    public ExoPlayer createPlayer(Context context) {
        return PlayerFactory.INSTANCE.create(context);
    }

    public ExoPlayer obtainPlayer(Context context) {
        return createPlayer(context);
    }
}
