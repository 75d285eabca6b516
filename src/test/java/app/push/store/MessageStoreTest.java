/*
 * Checks, under Robolectric with a plain Application, that MessageStore's send methods refuse an
 * overlong or empty push token by calling the handler's onFailure, with any onSuccess failing the
 * test outright. A second test checks that HttpManager.cancelAll calls cancel on a Call registered
 * through putCall.
 */
package app.push.store;

import android.app.Application;
import android.os.Bundle;

import com.common.utils.U;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.http.HttpManager;
import app.listener2.SimpleResponseHandler;
import okhttp3.Call;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageStoreTest {

    @Test
    public void anEmptyOrOverlongPushTokenIsRefusedBeforeAnyRequest() {
        Application app = RuntimeEnvironment.getApplication();
        U.init(app);
        // Each onFailure adds one entry here, so the final size counts the refusals across all
        // three sends.
        List<Exception> failures = new ArrayList<>();
        SimpleResponseHandler handler = new SimpleResponseHandler(app) {
            @Override
            public void onFailure(Exception e) {
                failures.add(e);
            }

            @Override
            public void onSuccess(int code, String message, JSONObject json, Bundle extras) {
                // A success callback means a request went out and came back, so it fails the test
                // at once.
                throw new AssertionError("no request may be sent");
            }
        };
        // 512 repeated 't' characters give a token long enough for the store to refuse.
        StringBuilder longToken = new StringBuilder();
        for (int i = 0; i < 512; i++) {
            longToken.append('t');
        }
        // StartupReporter.uploadToken sends the push token this way
        MessageStore.sendMessageForced(app, "key", longToken.toString(), handler);
        MessageStore.sendMessageForced(app, "key", "", handler);
        // The non-forced send is checked with the same long token, so both entry points refuse it.
        MessageStore.sendMessage(app, "key", longToken.toString(), handler);
        // Three sends are made, so the refusals must total three.
        assertEquals(3, failures.size());
    }

    /** StartupReporter's cancelAll cancels the sends still in flight, not only forgets them. */
    @Test
    public void cancelAllCancelsTheCallsInFlight() {
        // The call is only built here and never executed, so nothing is sent to the localhost
        // address.
        Call call = HttpManager.getOrCreateClient().newCall(new Request.Builder().url("http://localhost:9/").build());
        // Registering under key 0 puts the call where cancelAll will look for it.
        HttpManager.putCall(0, call);
        HttpManager.cancelAll();
        // isCanceled is true only if cancel was called on this Call, so merely dropping it from
        // the registry would fail.
        assertTrue(call.isCanceled());
    }
}
