/*
 * Abstract base that runs a subclass's onInit at most once per instance: a lock-guarded flag lets
 * only one caller of initOnce through. Subclasses supply onInit, and callers use only initOnce.
 */
package app.init.once;

import android.app.Application;

import app.ai.picture.MatrixConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public abstract class OnceInitializer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final Object lock = new Object();

    static {
        MatrixConfig.getMatrixValue("");
    }

    public final void initOnce(Application app) {
        Intrinsics.checkNotNullParameter(app, MatrixConfig.getMatrixValue(""));
        Object o = this.lock;
        // Only the first call goes on to run the initialization.
        synchronized (o) {
            if (this.initialized.get()) {
                return;
            }
            // The flag is set before onInit runs, and onInit runs outside the lock. A call whose
            // onInit fails still counts, so later calls return without retrying.
            this.initialized.compareAndSet(false, true);
        }

        Object result;
        try {
            this.onInit(app);
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any Throwable from onInit is kept here as a failure result instead of reaching the
            // caller.
            result = ResultKt.createFailure(throwable);
        }
        if (!(result instanceof Result.Failure)) {
            Unit initResult = (Unit) result;
        }
    }

    public abstract void onInit(Application application);

}
