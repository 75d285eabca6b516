/*
 * Follows deep links from IntentForwardActivity to MainActivity, with BackendServer serving the
 * home data on port 8080. The forwarder only relays the link: it starts FallbackActivity with the
 * same data and finishes. The test copies that intent onto MainActivity and keeps the controller
 * to send later links through newIntent. It polls until the main screen starts the detail page.
 */
package com.vallarel.photo.ai.func.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.MainActivity;
import com.vallarel.photo.ai.func.mine.MineFragment;
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import app.home.ui.AppSession;
import entry.FallbackActivity;
import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntentForwardActivityTest {

    /**
     * A cold link to a template by id goes through the splash to the main screen, which opens
     * that template once the home data has come; a mine link opens the mine tab; an unknown id
     * opens nothing.
     */
    @Test
    public void templateLinkOpensTheTemplateAndMineLinkTheMineTab() throws Exception {
        BackendServer server = BackendServer.start(8080, new File("stubs/standin"));
        try {
            AfterConsent.start();
            // Id 102 is resolved against the home items from the server; the assertions below
            // expect it at position 1, named Ocean.
            Uri link = Uri.parse("picpik://aipicturecn:8888/pictureDetail?id=102");
            IntentForwardActivity forward = Robolectric.buildActivity(IntentForwardActivity.class,
                    new Intent(Intent.ACTION_VIEW, link)).setup().get();
            Intent toSplash = shadowOf(forward).getNextStartedActivity();
            assertEquals(FallbackActivity.class.getName(), toSplash.getComponent().getClassName());
            // The link's Uri must reach the splash unchanged as the intent data.
            assertEquals(link, toSplash.getData());
            assertTrue(forward.isFinishing());

            // the splash hands its intent on to the main screen after consent
            Intent toMain = new Intent(toSplash).setClassName(forward, MainActivity.class.getName());
            // The controller is kept so later links reach this same MainActivity as new intents
            // instead of creating a new instance.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, toMain).setup();
            MainActivity main = controller.get();
            // The template opens only after the home items arrive, so this waits up to 10 s.
            // peekNextStartedActivity leaves the intent in place for the next line to take.
            for (int i = 0; i < 200 && shadowOf(main).peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertEquals(PictureDetailNewActivity.class.getName(), detail.getComponent().getClassName());
            // position is the index of id 102 in the home item list, cross-checked against the
            // session's item at index 1.
            assertEquals(1, detail.getIntExtra("position", -1));
            assertEquals("Ocean", AppSession.getInstance().getItemsLiveData().getValue().get(1).name);

            // Id 999 matches no home item, so it starts nothing. Both links are queued before a
            // single idle processes them.
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("picpik://aipicturecn:8888/pictureDetail?id=999")));
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("picpik://aipicturecn:8888/mine")));
            shadowOf(Looper.getMainLooper()).idle();
            // null means neither later link started an activity.
            assertNull(shadowOf(main).getNextStartedActivity());
            boolean mineShown = false;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // |= accumulates over all fragments, so any visible MineFragment satisfies the
                // check.
                mineShown |= fragment instanceof MineFragment && fragment.isVisible();
            }
            assertTrue(mineShown);
        } finally {
            server.stop();
        }
    }
}
