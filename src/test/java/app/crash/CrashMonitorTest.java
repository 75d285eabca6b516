/*
 * Sends an uncaught exception from a new thread through CrashMonitor and checks the result only
 * from outside. An extra stage is appended to CrashMonitor's handlers for the test. The throwable
 * must reach the handler installed before the app, and the appended stage must find the external
 * cache file copied into the report's folder. Afterwards no working folder and no saved report may
 * remain.
 */
package app.crash;

import android.app.Application;

import com.vallarel.photo.ai.AfterConsent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.disk.CrashFiles;
import app.cache.disk.ZipCache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CrashMonitorTest {

    static final List<Throwable> passedOn = new CopyOnWriteArrayList<>();

    /** The handler in place before the app starts (the runtime's, on a device). */
    @BeforeClass
    public static void handlerBeforeTheApp() {
        // Runs before Robolectric starts the application, so this is the handler in place when the
        // app starts; the first assertion expects the crash to be forwarded to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> passedOn.add(throwable));
    }

    /**
     * A thread's uncaught exception goes through the stages, which collect into the crash's
     * report (the external cache's files are copied among its files), and on to the handler that was
     * there before; saving the report stops at its index, whose keys and values are blank, and the
     * report's working folder is cleared.
     */
    @Test
    public void uncaughtExceptionGoesThroughTheStagesToThePreviousHandler() throws Exception {
        AfterConsent.start();
        Application app = RuntimeEnvironment.getApplication();
        // Two bytes, so the stage below can recognise the copy by a length of exactly 2.
        Files.write(new File(app.getExternalCacheDir(), "cached.txt").toPath(), new byte[]{1, 2});

        // a last stage looks into the report's working folder while the crash is handled
        boolean[] collected = new boolean[1];
        // Appended at the end of handlers, so it runs after the stages already registered and can
        // see what they copied.
        CrashMonitor.instance.handlers.add(new CrashHandler() {
            @Override
            public void collect(CrashContext report, Thread thread, Throwable throwable) {
                // directoryOf takes a ZipCache, so the report handed to collect is cast; a report
                // of another type would throw here.
                File copy = new File(ZipCache.directoryOf((ZipCache) report), "cached.txt");
                // The result goes into an array because the anonymous class can capture only
                // effectively final locals.
                collected[0] = copy.isFile() && copy.length() == 2;
            }
        });
        RuntimeException crash = new IllegalStateException("boom");
        Thread thread = new Thread(() -> {
            throw crash;
        });
        thread.start();
        // join returns only after the uncaught-exception handling on that thread is complete.
        thread.join();

        assertTrue(passedOn.contains(crash));
        assertTrue("the stages did not collect into a report", collected[0]);
        // the report's working folder is cleared once the report is saved (here: once saving failed)
        assertArrayEquals(new File[0], CrashFiles.getCrashDirectory(app, false).listFiles(File::isDirectory));
        // The report directory must also be empty, so no report file was left.
        assertArrayEquals(new File[0], CrashFiles.getReportDirectory(app).listFiles());
    }
}
