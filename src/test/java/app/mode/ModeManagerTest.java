/*
 * Checks ModeManager's stored mode on a fresh Robolectric Application, after U.init is called with
 * it. getMode returns null before any save, and each saveMode is read back.
 */
package app.mode;

import android.app.Application;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.ServiceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModeManagerTest {

    @Test
    public void noModeUntilOneIsSavedThenTheSavedModeIsRead() {
        Application application = RuntimeEnvironment.getApplication();
        U.init(application);
        assertNull(ModeManager.INSTANCE.getMode(application));

        // UNNATURAL is saved and then NATURAL, which shows that a second save replaces the first.
        ModeManager.INSTANCE.saveMode(application, ServiceUtils.UNNATURAL);
        assertEquals(ServiceUtils.UNNATURAL, ModeManager.INSTANCE.getMode(application));
        ModeManager.INSTANCE.saveMode(application, ServiceUtils.NATURAL);
        assertEquals(ServiceUtils.NATURAL, ModeManager.INSTANCE.getMode(application));
    }
}
