/*
 * Main-thread task posted on each FakeProgressTimer tick. It reads the timer's progress when it
 * runs, not when it was posted, so it may already show a later tick's value.
 */
package app.core.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressUpdateRunnable implements Runnable {
    public final Function1<Integer, Unit> onProgressUpdate;
    public final FakeProgressTimer timer;

    @Override
    public final void run() {
        this.onProgressUpdate.invoke(FakeProgressTimer.getProgress(this.timer));
    }

    public ProgressUpdateRunnable(Function1<? super Integer, Unit> onProgressUpdate, FakeProgressTimer timer) {
        this.onProgressUpdate = (Function1<Integer, Unit>) onProgressUpdate;
        this.timer = timer;
    }
}
