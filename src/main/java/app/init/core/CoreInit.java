/*
 * Singleton OnceInitializer whose onInit passes the Application straight to CoreSdk.init.
 */
package app.init.core;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.CoreSdk;
import app.init.once.OnceInitializer;

public final class CoreInit extends OnceInitializer {
    public static final CoreInit INSTANCE = new CoreInit();

    @Override
    public void onInit(@NonNull Application application) {
    CoreSdk.init(application);
    }
}
