/*
 * Keeps the main thread stalled long enough for an ANR record to be written, then checks that
 * record and its removal. The test thread never idles its looper while it sleeps, and it polls the
 * anr folder under the files directory until a record appears. The record must hold stack frames
 * that name this test class. AnrMonitor.flush must then leave the folder empty.
 */
package app.crash;

import android.app.Application;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.init.push.PushInit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A stalled main thread leaves an ANR record that flush hands on and removes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnrMonitorTest {

    @Test
    public void stalledMainThreadIsRecordedAndFlushRemovesTheRecord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.init(app);
        // The wait starts right after these init calls with no further setup, so monitoring of the
        // main thread is expected to be running from here.
        PushInit.INSTANCE.onInit(app);
        File dir = new File(app.getFilesDir(), "anr");

        // The test thread is the main thread: not idling its looper stalls it past the 5 s timeout.
        File[] records = null;
        // Polls every 100 ms for at most 80 rounds, about 8 s, which leaves margin past the 5 s
        // timeout. A null from a missing folder keeps the loop going, and the first non-empty
        // listing ends it.
        for (int i = 0; i < 80 && (records == null || records.length == 0); i++) {
            Thread.sleep(100);
            records = dir.listFiles();
        }
        assertTrue("no ANR record was written", records != null && records.length == 1);
        String text = new String(Files.readAllBytes(records[0].toPath()), StandardCharsets.UTF_8);
        // "\tat " is the prefix of a frame line in a Java stack trace, and the class name shows
        // that the frames belong to the stalled test method.
        assertTrue(text, text.contains("\tat ") && text.contains(getClass().getName()));

        AnrMonitor.flush();
        assertEquals(0, dir.listFiles().length);
    }
}
