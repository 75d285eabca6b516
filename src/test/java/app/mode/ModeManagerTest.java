/*
 * Runs under Robolectric with a plain Application. It checks that ModeManager reports no mode
 * until one is saved and then returns the mode saved last. It also checks that the mode's cached
 * preferences drop a removed key from getAll before the removal is written.
 */
package app.mode;

import android.app.Application;
import android.content.SharedPreferences;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;

import app.common.ServiceUtils;
import app.prefs2.CachedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModeManagerTest {

    @Test
    public void noModeUntilOneIsSavedThenTheSavedModeIsRead() {
        Application application = RuntimeEnvironment.getApplication();
        U.init(application);
        assertNull(ModeManager.INSTANCE.getMode(application));

        ModeManager.INSTANCE.saveMode(application, ServiceUtils.UNNATURAL);
        assertEquals(ServiceUtils.UNNATURAL, ModeManager.INSTANCE.getMode(application));
        // A later save replaces the earlier one, so the read after it gives NATURAL, not
        // UNNATURAL.
        ModeManager.INSTANCE.saveMode(application, ServiceUtils.NATURAL);
        assertEquals(ServiceUtils.NATURAL, ModeManager.INSTANCE.getMode(application));
    }

    /** The mode's preferences: a removed key is gone from getAll while its write still waits. */
    @Test
    public void aRemovedKeyIsAbsentFromGetAllBeforeItIsWritten() {
        SharedPreferences prefs = CachedPreferences.open(RuntimeEnvironment.getApplication(), "removal");
        // commit is synchronous, so the key is stored before the removal below starts.
        prefs.edit().putString("k", "v").commit();
        CountDownLatch gate = new CountDownLatch(1);
        // Parks an EXECUTOR task on the gate, so the executor stays busy until the end of the test
        // while getAll is checked.
        CachedPreferences.EXECUTOR.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException ignored) {
            }
        });
        prefs.edit().remove("k").apply();
        assertFalse(prefs.getAll().containsKey("k"));
        // Releases the parked task so the executor is not left blocked after the test.
        gate.countDown();
    }
}
