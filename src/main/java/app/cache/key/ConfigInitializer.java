package app.cache.key;

import android.app.Application;

import app.ai.picture.MatrixConfig;
import app.broadcast2.Stats;
import app.init.once.OnceInitializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Initializer for statistics management.
 *
 * <p>This initializer sets up the application's statistics tracking system:
 * it initializes the statistics API and registers the account provider.</p>
 */
public final class ConfigInitializer extends OnceInitializer {

    /**
     * The singleton instance of the configuration initializer.
     */
    public static final ConfigInitializer INSTANCE = new ConfigInitializer();

    /**
     * Initializes the statistics system.
     *
     * <p>This method is called once during application startup. It initializes
     * the statistics API and sets up the account provider.</p>
     *
     * @param application The application context for initializing components
     */
    @Override // app.init.once.OnceInitializer
    public void onInit(Application application) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
        Stats.api.init(MatrixConfig.getMatrixValue(""));
        Stats.api.registerCallback(new ConfigProvider(application));
    }
}
