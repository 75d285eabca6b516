/*
 * Dispatches four messages, one per type code, then has PushTransmitReporter report, and checks
 * the posted notifications. Exactly three are expected, and each tap must resolve to
 * IntentForwardActivity. Indexing them by body text lets the test check the 4001 style's title,
 * the 4002 tap target and the album notification's deep link.
 */
package push.notify.style;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.push.PushManager;
import app.push.PushMsg;
import push.notify.PushTransmitReporter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationStylesTest {

    /**
     * The template review (4001) and image (4002) styles and the local album push (5001) post
     * notifications whose tap opens IntentForwardActivity (the album one through its deep link);
     * 3001 (no-op style) and an unknown code post nothing.
     */
    @Test
    public void styleFamiliesOpenTheForwarder() throws InterruptedException {
        AfterConsent.start();
        // 3001 and 9999 must post nothing, so the three notifications counted below are 4001, 4002
        // and the album one.
        for (int code : new int[]{4001, 4002, 3001, 9999}) {
            PushMsg message = new PushMsg();
            message.setTitle("t");
            message.setDescription("d" + code);
            message.setIcon("");
            message.setMessageType(code);
            PushManager.getDispatcher().dispatch(message);
            Thread.sleep(5); // a notification's id is its post time in ms
        }
        // Runs after all four dispatches. The album notification found below by its fixed text
        // matches none of the dispatched bodies, which are "d" plus the code.
        PushTransmitReporter.INSTANCE.reportSingleTransmit();

        Context app = RuntimeEnvironment.getApplication();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        Map<String, Notification> byText = new HashMap<>();
        for (Notification notification : posted) {
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            // The tap is resolved through the package manager instead of read as a component,
            // because the album tap targets by deep link data rather than by class name.
            assertEquals(IntentForwardActivity.class.getName(), app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
            // Keyed by body text, e.g. "d4001"; two notifications with the same text would leave
            // only the last in the map.
            byText.put(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString(), notification);
        }
        assertEquals(3, posted.size());
        // The 4001 title is the style's own, not the message's "t".
        assertEquals("Template review", byText.get("d4001").extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(IntentForwardActivity.class.getName(), shadowOf(byText.get("d4002").contentIntent).getSavedIntent().getComponent().getClassName());
        Notification album = byText.get("又有新照片了吗？立即探索我们的AI换装功能，展现多元的自我吧！");
        // The album tap carries the deep link as its Intent data.
        assertEquals("picpik://aipicturecn:8888/albumUpload", shadowOf(album.contentIntent).getSavedIntent().getDataString());
    }
}
