/*
 * Simulates a progress bar that rises by random steps on a background Timer and reports to
 * callbacks on the main thread through a Handler. start() first resets any earlier run. Each tick
 * then bumps the shared progress and elapsed fields and posts either an update, or a
 * cap-and-finish pair once 98 or the duration is reached. reset() cancels the timer and drops
 * queued main-thread posts, so calling it also stops a run in progress.
 */
package app.core.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.concurrent.TimersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;

public final class FakeProgressTimer {

    public int progress;
    public long elapsed;
    public final long intervalMs;
    public final long durationMs;
    /**
     * Bound to the main looper, so every callback runs on the UI thread no matter which thread
     * calls start().
     */
    public final Handler handler;
    public Timer timer;

    /**
     * FakeProgressTimer for showing a pseudo progress.
     *
     * @param intervalMs Interval in milliseconds for timer. Default is 1000ms.
     * @param durationMs Duration of the progress.
     */
    public FakeProgressTimer(
            long intervalMs, long durationMs
    ) {
        this.intervalMs = intervalMs;
        this.durationMs = durationMs;
        handler = new Handler(Looper.getMainLooper());
        // Created here so that the first reset() inside start() has a timer to cancel; start()
        // then replaces it.
        timer = new Timer();
    }

    public static final long getElapsed(FakeProgressTimer progressTimer) {
        return progressTimer.elapsed;
    }

    public static final Handler getHandler(FakeProgressTimer progressTimer) {
        return progressTimer.handler;
    }

    public static final long getIntervalMs(FakeProgressTimer progressTimer) {
        return progressTimer.intervalMs;
    }

    public static final int getProgress(FakeProgressTimer progressTimer) {
        return progressTimer.progress;
    }

    public static final long getDurationMs(FakeProgressTimer progressTimer) {
        return progressTimer.durationMs;
    }

    public static final void setElapsed(FakeProgressTimer progressTimer, long elapsed) {
        progressTimer.elapsed = elapsed;
    }

    public static final void setProgress(FakeProgressTimer progressTimer, int progress) {
        progressTimer.progress = progress;
    }

    /**
     * Resets configuration
     */
    public void reset() {
        progress = 0;
        elapsed = 0;
        timer.cancel();
        // Passing null removes every pending post from this handler, including a queued finish
        // callback.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Start the progress.
     *
     * @param initProgress     Initial progress
     * @param onProgressUpdate Callback for updating the progress.
     * @param onFinished       Callback when progress is finished
     */
    public void start(
            int initProgress,
            final Function1<? super Integer, Unit> onProgressUpdate,
            final Function0<Unit> onFinished) {
        reset();
        progress = initProgress;

        long interval = intervalMs;
        // A cancelled Timer cannot be scheduled again, so each run gets a fresh one.
        Timer timer = TimersKt.timer(null, false);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The upper bound is exclusive, so each tick adds between 1 and 4.
                int step = Random.Default.nextInt(1, 5);
                elapsed += intervalMs;
                progress += step;
                // The run ends at whichever limit comes first. With the 1000 ms and 40000 ms
                // defaults, elapsed reaches 40000 on the 40th tick, while progress starting from 0
                // needs at least 25 steps of 4 to reach 98.
                if (progress < getMaxProgress() && elapsed < durationMs) {
                    handler.post(new ProgressUpdateRunnable(onProgressUpdate, FakeProgressTimer.this));
                } else {
                    // The handler runs these two posts in order, so the last value reported is 98
                    // even if progress overshot it, for example 97 plus 4.
                    handler.post(new ProgressCapRunnable(onProgressUpdate));
                    handler.post(new ProgressFinishedRunnable(onFinished));
                    // Stops further ticks, so the finish callback is posted only once per run.
                    this.cancel();
                }
            }
        };
        // With zero delay, the first tick and its first step happen right away.
        timer.schedule(timerTask, 0L, interval);
        this.timer = timer;
    }

    public FakeProgressTimer(long intervalMs, long durationMs, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects the 1000 ms interval and bit 2 the 40000 ms duration; mask 3 uses both
        // defaults.
        this((mask & 1) != 0 ? 1000L : intervalMs, (mask & 2) != 0 ? 40000L : durationMs);
    }

    public final int getMaxProgress() {
        return 98;
    }
}
