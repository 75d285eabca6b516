/*
 * Builds MainActivity after the post-consent startup and checks which tab fragment is visible.
 * shown scans the support fragment manager. Each click is followed by an idle or a
 * started-activity check, so the tab switch and the login start are observed.
 */
package com.vallarel.photo.ai;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.ui.HomeFragment;
import com.vallarel.photo.ai.func.login.LoginActivity;
import com.vallarel.photo.ai.func.mine.MineFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Home shows first and the mine tab shows its page, whose login row opens login.
     * (Selecting home or the SD tab, or resuming the screen a second time, reads the tab guide's
     * blank DataStore key as a flag after it was stored as a number: see README.)
     */
    @Test
    public void homeShowsFirstAndMineTabsLoginRowOpensLogin() {
        AfterConsent.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the fragment transactions from setup commit before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity, HomeFragment.class));
        // After clicking a0t and idling, the MineFragment must be the one visible.
        activity.findViewById(com.quaterel.qhy.R.id.a0t).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity, MineFragment.class));
        // HomeFragment must also stop counting as visible; a hidden fragment reports isVisible
        // false.
        assertFalse(shown(activity, HomeFragment.class));
        activity.findViewById(com.quaterel.qhy.R.id.px).performClick();
        // There is no idle before this check, so the login start must happen synchronously in the
        // click.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A fragment counts only if it is an instance of type and isVisible is true. That requires it
     * to be added, not hidden, and with an attached, visible view; the first match returns true,
     * and no match returns false.
     */
    private static boolean shown(MainActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
