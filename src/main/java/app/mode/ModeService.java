package app.mode;

import android.content.Context;

import app.common.ServiceUtils;
import app.services.StartupGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Service interface for managing application mode.
 *
 * <p>This interface extends StartupGate and defines methods for mode
 * detection, storage, and listener management.</p>
 */
public interface ModeService extends StartupGate {
    /**
     * Locator instance for accessing the concrete implementation.
     */
    ModeLocator LOCATOR = ModeLocator.INSTANCE;

    /**
     * Gets the current mode from storage.
     *
     * @param context The application context
     * @return The current mode or null if not set
     */
    ServiceUtils getMode(Context context);

    /**
     * Saves a mode to storage.
     *
     * @param context The application context
     * @param mode The mode to save
     */
    void saveMode(Context context, ServiceUtils mode);

    /**
     * Requests mode determination.
     *
     * @param context The application context
     * @param listener Optional listener for mode change notifications
     */
    void requestMode(Context context, Function1<? super ServiceUtils, Unit> listener);

    /**
     * Removes a previously registered mode change listener.
     *
     * @param listener The listener to remove
     */
    void removeListener(Function1<? super ServiceUtils, Unit> listener);

    /**
     * Reports mode metrics to analytics.
     *
     * @param context The application context
     * @param mode The mode to report
     */
    void reportMode(Context context, ServiceUtils mode);

    /**
     * Locator class for accessing the default implementation.
     *
     * <p>This nested class provides access to the default implementation
     * of ModeService.</p>
     */
    final class ModeLocator {
        /**
         * The singleton instance of the locator.
         */
        public static final ModeLocator INSTANCE = new ModeLocator();

        /**
         * Gets the default implementation of ModeService.
         *
         * @return The ModeService implementation
         */
        public final ModeService get() {
            return ModeManager.INSTANCE;
        }

        // The same implementation under the names its startup and splash callers use.
        public final ModeService getInstance() {
            return get();
        }

        public final ModeService getService() {
            return get();
        }
    }
}
