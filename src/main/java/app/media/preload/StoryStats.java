package app.media.preload;

import com.common.utils.U;

import com.google.android.exoplayer2.ExoPlayer;
import app.core.util.PlayerRegistry;

/**
 * Stack of up to 20 s2 players. size is both the stack top and the remaining capacity, starting at
 * the array length.
 */
public final class StoryStats {
    public ExoPlayer[] players = new ExoPlayer[20];
    public int size = 20;// Initialize the size variable of the array

    public static final PlayerPoolCompanion companion = new PlayerPoolCompanion(null);
    // 延迟初始化的单例，SYNCHRONIZED 表示多个线程访问时只初始化一次。
    public static final kotlin.Lazy<StoryStats> lazyInstance = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, PlayerPoolInitializer.instance);

    /**
     * Returns null once size reaches 0. An empty top slot makes a new player through the registry
     * factory.
     */
    public ExoPlayer acquire() {
        // Check if there are available players in the pool
        if (this.size > 0) {
            ExoPlayer availablePlayer = null;
            // If an available player is found in the array
            if (players[size - 1] != null) {
                availablePlayer = players[size - 1];
                players[size - 1] = null;
                size--;
                companion.trimPool();
            }
            // If no available player is found in the array, create a new player
            if (availablePlayer == null) {
                availablePlayer = PlayerRegistry.companion.getFactory().create(U.getContext());
                this.size--;
            }
            if (availablePlayer != null) {
                synchronized (StoryStats.class) {
                    IN_USE.add(availablePlayer);
                }
            }
            return availablePlayer;
        }
        // No capacity left in the pool
        return null;
    }

    public boolean contains(ExoPlayer instance) {
        for (int k = 0; k < size; k++) {
            if (players[k] == instance) {
                return true;
            }
        }
        return false;
    }

    public boolean release(ExoPlayer instance) {
        // Check if the player instance is already in the pool
        if (this.contains(instance)) {
            return false;
        }

        synchronized (StoryStats.class) {
            IN_USE.remove(instance);
            PAUSED.remove(instance);
        }
        // Reset the player's state
        instance.clearVideoSurface();
        instance.stop();
        instance.setPlayWhenReady(true);
        // Store the player if the pool still has room
        if (this.size < this.players.length) {
            this.players[this.size++] = instance;
            return true;
        }

        return false;
    }

    /** Players handed out by acquire and not yet released, and those that pauseAll paused. */
    private static final java.util.Set<ExoPlayer> IN_USE =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<ExoPlayer, Boolean>());
    private static final java.util.Set<ExoPlayer> PAUSED =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<ExoPlayer, Boolean>());

    /** Pauses every player in use that is set to play; resumeAll starts those again. */
    public static synchronized void pauseAll() {
        for (ExoPlayer player : IN_USE) {
            if (player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
                PAUSED.add(player);
            }
        }
    }

    public static synchronized void resumeAll() {
        for (ExoPlayer player : PAUSED) {
            if (IN_USE.contains(player)) {
                player.setPlayWhenReady(true);
            }
        }
        PAUSED.clear();
    }

    public static kotlin.Lazy getInstance() {
        return StoryStats.lazyInstance;
    }

    public StoryStats() {
    }

    public StoryStats(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
        this();
    }


    public static final class PlayerPoolCompanion {

        /**
         * The cast is needed because getInstance returns a raw v.g_2.
         */
        public final StoryStats getInstance() {
            return (StoryStats) StoryStats.getInstance().getValue();
        }

        public final void releaseAll() {
        }

        public final void trimPool() {
        }

        public PlayerPoolCompanion() {
        }

        public PlayerPoolCompanion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }
}
