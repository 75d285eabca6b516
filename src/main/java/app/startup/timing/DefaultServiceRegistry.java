/*
 * Holds one shared NoOpRegistryEntry, created in the static initializer, which ServiceRegistrar
 * stores in the service map as the RegistryListener.
 */
package app.startup.timing;

import app.ai.picture.MatrixConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class DefaultServiceRegistry implements ServiceRegistry {

    public static final NoOpRegistryEntry DEFAULT;

    static {
        MatrixConfig.getMatrixValue("");
        DEFAULT = new NoOpRegistryEntry(null);
    }

    public static final class NoOpRegistryEntry implements RegistryListener {
        public NoOpRegistryEntry() {
        }

        /**
         * The marker argument is unused, and this constructor simply delegates to the no-argument
         * one.
         */
        public NoOpRegistryEntry(DefaultConstructorMarker marker) {
            this();
        }
    }
}
