/*
 * Starts the app after consent and registers an Analytics listener for one event id. It then opens
 * RefundH5Activity and waits up to 10 s for that event's extras, whose name_s value must match the
 * expected page name.
 */
package app.report2;

import android.os.Bundle;

import com.brilaria.lazyprofit.activity.RefundH5Activity;
import com.vallarel.photo.ai.AfterConsent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.analytics2.Analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ReporterTest {

    /** The refund page's show event (category "iap") reaches the sinks of the reporter the start began. */
    @Test
    public void pageShowEventReachesTheReporterSinks() throws Exception {
        AfterConsent.start();
        // A blocking queue lets the test wait, with a timeout, for a listener that may be called
        // on another thread.
        BlockingQueue<Bundle> shown = new ArrayBlockingQueue<>(10);
        Analytics.getInstance().addListener((eventId, extras) -> {
            // Only extras for the event id under test are queued; other events are ignored.
            if (eventId == 84025205) shown.add(extras);
        });

        Robolectric.buildActivity(RefundH5Activity.class).setup();

        Bundle event = shown.poll(10, TimeUnit.SECONDS);
        assertNotNull("the page show event did not reach the reporter", event);
        assertEquals("退款页面", event.getString("name_s"));
    }
}
