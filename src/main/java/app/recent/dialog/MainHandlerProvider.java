/*
 * Supplies a main-looper Handler for CopyVideoDialog's lazy mainHandler. Each dialog's lazy
 * delegate calls the shared instance's invoke, so each dialog gets its own Handler.
 */
package app.recent.dialog;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerProvider instance = new MainHandlerProvider();

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerProvider() {
        super(0);
    }
}
