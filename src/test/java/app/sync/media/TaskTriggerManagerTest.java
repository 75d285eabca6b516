/*
 * Checks canShowAlbumPopup by changing the default time zone so that the local clock reads 12:00
 * and then 14:00.
 */
package app.sync.media;

import com.vallarel.photo.ai.AfterConsent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TaskTriggerManagerTest {

    /** The album push may go out in the lunch window (RemoteConfig's 11:00-13:00), not after it. */
    @Test
    public void albumPushOnlyInTheLunchWindow() {
        AfterConsent.start();
        TaskTriggerManager trigger = TaskTriggerManager.Companion.getInstance();
        TimeZone.setDefault(zoneWhereItIs(12));
        assertTrue(trigger.canShowAlbumPopup());
        TimeZone.setDefault(zoneWhereItIs(14));
        assertFalse(trigger.canShowAlbumPopup());
    }

    /** A time zone in which it is now hour:00. */
    private static TimeZone zoneWhereItIs(int hour) {
        // The offset is the wanted hour in ms minus the ms elapsed in the current UTC day. For
        // example, at 09:30 UTC with hour 12, 43,200,000 − 34,200,000 = 9,000,000 ms, a +2:30 zone
        // where it is 12:00. The offset can be negative.
        return new SimpleTimeZone((int) (hour * 3600_000L - System.currentTimeMillis() % (24 * 3600_000L)), "test");
    }
}
