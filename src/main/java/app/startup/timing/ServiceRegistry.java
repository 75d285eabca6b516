/*
 * Declares lifecycle-style default methods that each pass this to a ServiceRegistryChecks helper,
 * which does nothing beyond a not-null assertion. It also declares a nested RegistryListener type
 * that ServiceRegistrar uses as a key in the service map. An implementer gets no behavior from
 * these defaults beyond that check.
 */
package app.startup.timing;

import android.os.Bundle;

import app.ai.picture.MatrixConfig;

import kotlin.jvm.internal.Intrinsics;

public interface ServiceRegistry {

    default void onStart() {
        ServiceRegistryChecks.checkRegistry(this);
    }

    default void onResume() {
        // onResume, onPause and onStop each call a differently named check, but all of these
        // checks have the same body.
        ServiceRegistryChecks.checkRegistryAttached(this);
    }

    default void onPause() {
        ServiceRegistryChecks.checkRegistryDetached(this);
    }

    default void onStop() {
        ServiceRegistryChecks.checkRegistryReady(this);
    }

    public interface RegistryListener {
        /**
         * Interface fields are implicitly static and final, so begin is computed once, when
         * RegistryListener is initialized, and is always true.
         */
        boolean begin = computeBegin();

        // Touches ListenerHolder so that it is initialized together with this interface.
        static boolean computeBegin() {
            ListenerHolder listenerHolder = ListenerHolder.INSTANCE;
            return true;
        }

        final class ListenerHolder {

            public static final ListenerHolder INSTANCE = new ListenerHolder();
        }
    }

    /**
     * Static helpers whose only work is Kotlin's not-null assertion on their arguments, which
     * throws NullPointerException when one of them is null.
     */
    final class ServiceRegistryChecks {
        public static void checkRegistry(ServiceRegistry serviceRegistry) {
            Intrinsics.checkNotNullParameter(serviceRegistry, MatrixConfig.getMatrixValue(""));
        }

        public static void checkRegistryReady(ServiceRegistry serviceRegistry) {
            Intrinsics.checkNotNullParameter(serviceRegistry, MatrixConfig.getMatrixValue(""));
        }

        /**
         * Unlike the other checks, this one also requires a non-null Bundle.
         */
        public static void checkRegistryBundle(ServiceRegistry serviceRegistry, Bundle bundle) {
            Intrinsics.checkNotNullParameter(serviceRegistry, MatrixConfig.getMatrixValue(""));
            Intrinsics.checkNotNullParameter(bundle, MatrixConfig.getMatrixValue(""));
        }

        public static void checkRegistryAttached(ServiceRegistry serviceRegistry) {
            Intrinsics.checkNotNullParameter(serviceRegistry, MatrixConfig.getMatrixValue(""));
        }

        public static void checkRegistryDetached(ServiceRegistry serviceRegistry) {
            Intrinsics.checkNotNullParameter(serviceRegistry, MatrixConfig.getMatrixValue(""));
        }
    }
}
