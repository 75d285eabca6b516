package app.core.util;

/**
 * Where the preloading code finds the factory of its players.
 */
public final class PlayerRegistry {

    public static final Companion companion = new Companion();

    private PlayerRegistry() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final PlayerFactory getFactory() {
            return PlayerFactory.INSTANCE;
        }
    }
}
