package com.vallarel.photo.ai.func.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.MainActivity;
import com.vallarel.photo.ai.func.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import entry.FallbackActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntentForwardActivityTest {

    /** J19: a cold link goes through the splash to the main screen, which opens the mine tab. */
    @Test
    public void mineLinkReachesTheMineTab() {
        AfterConsent.start();
        Uri link = Uri.parse("picpik://aipicturecn:8888/mine");
        IntentForwardActivity forward = Robolectric.buildActivity(IntentForwardActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();
        Intent toSplash = shadowOf(forward).getNextStartedActivity();
        assertEquals(FallbackActivity.class.getName(), toSplash.getComponent().getClassName());
        assertEquals(link, toSplash.getData());
        assertTrue(forward.isFinishing());

        // the splash hands its intent on to the main screen after consent
        Intent toMain = new Intent(toSplash).setClassName(forward, MainActivity.class.getName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        boolean mineShown = false;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            mineShown |= fragment instanceof MineFragment && fragment.isVisible();
        }
        assertTrue(mineShown);
    }
}
