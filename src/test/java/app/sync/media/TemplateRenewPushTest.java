/*
 * Sets the default time zone so the local time is 21:00 and starts BackendServer on port 8080.
 * Opening MainActivity must then post exactly one notification, whose text lists three template
 * names. The NotificationManager shadow is polled with real sleeps and main looper idling until
 * something is posted.
 */
package app.sync.media;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TemplateRenewPushTest {

    /** The main screen, opened in the dinner window (20:00-22:00), pushes the backend's renewed templates. */
    @Test
    public void mainScreenInTheDinnerWindowPushesTheRenewedTemplates() throws Exception {
        BackendServer server = BackendServer.start(8080, new File("stubs/standin"));
        try {
            AfterConsent.start();
            // 21 h in ms minus the ms elapsed in the current UTC day gives a zone where it is now
            // 21:00, inside the window.
            TimeZone.setDefault(new SimpleTimeZone((int) (21 * 3600_000L - System.currentTimeMillis() % (24 * 3600_000L)), "dinner"));
            Robolectric.buildActivity(MainActivity.class).setup();
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            // At most 200 × 50 ms, about 10 s; the loop ends at the first posted notification.
            for (int i = 0; i < 200 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            List<Notification> posted = shadowOf(manager).getAllNotifications();
            assertEquals(1, posted.size());
            // The expected text is the names in double quotes, separated by commas and ending with
            // a full stop.
            assertEquals("\"Sunset\",\"Ocean\",\"Forest\".", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        } finally {
            // Stopped in finally so port 8080 is freed even when an assertion fails.
            server.stop();
        }
    }
}
