/*
 * One-time initializer that registers PushConfigProvider with DeviceInfoRegistrar for the
 * application. ModuleLifecycleHook reaches it through initOnce during onCreate.
 */
package app.startup.modules.push;

import android.app.Application;

import app.ai.picture.MatrixConfig;
import app.deviceinfo.DeviceInfoRegistrar;
import app.init.once.OnceInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class PushModule extends OnceInitializer {

    public static final PushModule INSTANCE = new PushModule();

    @Override
    public void onInit(Application application) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
        // The class itself is passed, not an instance.
        DeviceInfoRegistrar.register(application, PushConfigProvider.class);
    }
}
