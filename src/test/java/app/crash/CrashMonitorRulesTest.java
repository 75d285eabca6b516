/*
 * Checks that a crash accepted by the listener on CrashMonitor's filter goes no further. The
 * default handler set before the class runs must not receive it, the listener's finish must not be
 * called, and no crash directory may exist afterwards.
 */
package app.crash;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.disk.CrashFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class CrashMonitorRulesTest {

    static final List<Throwable> passedOn = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void handlerBeforeTheApp() {
        // Runs in @BeforeClass, before Robolectric starts the application, so this lambda is the
        // default handler in place when the app starts; anything handed on lands in passedOn.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> passedOn.add(throwable));
    }

    /** A crash that the filter's listener takes is not reported, finished or handed on. */
    @Test
    public void crashTakenByTheFilterStopsThere() throws Exception {
        List<Throwable> taken = new CopyOnWriteArrayList<>();
        boolean[] finished = {false};
        CrashMonitor.instance.filter.callback = new CrashListener() {
            @Override
            public boolean handleCrash(Thread thread, Throwable throwable) {
                // add on this list always returns true, so the listener reports every crash it
                // receives as taken.
                return taken.add(throwable);
            }

            @Override
            public void finish() {
                finished[0] = true;
            }
        };
        RuntimeException crash = new IllegalStateException("boom");
        Thread thread = new Thread(() -> {
            throw crash;
        });
        thread.start();
        // The uncaught exception is dispatched on the crashing thread itself, so join returns only
        // after all handling has finished.
        thread.join();

        assertEquals(List.of(crash), taken);
        assertFalse(finished[0]);
        assertFalse(passedOn.contains(crash));
        // The crash directory must not exist at all, which shows that nothing was written for this
        // crash.
        assertFalse(CrashFiles.getCrashDirectory(RuntimeEnvironment.getApplication(), false).exists());
    }
}
