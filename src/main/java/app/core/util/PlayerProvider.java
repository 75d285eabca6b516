package app.core.util;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Hands out ExoPlayer instances for the app's video views. Each call builds a new player; the
 * caller owns it and releases it.
 */
public final class PlayerProvider {
    private static final PlayerProvider INSTANCE = new PlayerProvider();

    private PlayerProvider() {
    }

    public static PlayerProvider getInstance() {
        return INSTANCE;
    }

    public ExoPlayer obtainPlayer(Context context) {
        return new ExoPlayer.Builder(context.getApplicationContext()).build();
    }
}
