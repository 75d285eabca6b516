/*
 * Robolectric tests of push handling. After AfterConsent.start, a message dispatched through
 * PushManager's dispatcher must post exactly one notification; its title must match, and its
 * content intent must target IntentForwardActivity with the notification flag set. A second test
 * checks that ItemParser's lenient parse of an empty JSON object returns an item with null
 * content.
 */
package push.notify;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.func.deeplink.IntentForwardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.push.PushManager;
import app.push.PushMsg;
import app.push.codec.ItemParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushDispatcherTest {

    /** A push message becomes a notification whose tap opens IntentForwardActivity. */
    @Test
    public void messageBecomesNotificationOpeningTheForwarder() {
        AfterConsent.start();
        PushMsg message = new PushMsg();
        message.setTitle("New templates");
        message.setDescription("Try them");
        // The type is set to NOTIFICATION's code, so the dispatcher handles the message as a
        // notification.
        message.setMessageType(NotificationType.NOTIFICATION.getCode());
        // the listener that PushInitializer registered
        PushManager.getDispatcher().dispatch(message);

        Application app = RuntimeEnvironment.getApplication();
        // The shadow NotificationManager records every notification posted during the test.
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("New templates", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The saved intent is the one wrapped in the PendingIntent that a tap would fire.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(IntentForwardActivity.class.getName(), tap.getComponent().getClassName());
        // The default is false, so a missing extra fails the check just as a false one would.
        assertTrue(tap.getBooleanExtra("notification", false));
    }

    /** An offline message's extras without type or status still parse, to a message with no content. */
    @Test
    @Config(application = Application.class)
    public void extrasWithoutTypeOrStatusParseToAMessageWithNoContent() {
        // Reading .content would throw if the lenient parse returned null, so the call must also
        // return an item.
        assertNull(ItemParser.parseItemLenient("{}").content);
    }
}
