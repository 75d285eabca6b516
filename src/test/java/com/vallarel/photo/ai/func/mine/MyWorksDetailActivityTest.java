/*
 * Opens a finished picture work on its detail screen and drives its three actions on one activity.
 * MyWorksDetailActivity.Companion.start sends its intent from the application, and the test builds
 * the activity from that captured intent, so the screen reads exactly the extras start packed. The
 * title check, the share tap and the closing tap must run in that order, because the last tap
 * leaves the activity finishing.
 */
package com.vallarel.photo.ai.func.mine;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quaterel.qhy.R;
import com.vallarel.photo.ai.AfterConsent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.data.type.MediaKind;
import app.model2.IndividualProductItemEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyWorksDetailActivityTest {

    /** A finished picture work opens with its name; share offers the share sheet; delete closes. */
    @Test
    public void pictureWorkOpensSharesAndDeletes() {
        AfterConsent.start();
        Application app = RuntimeEnvironment.getApplication();
        IndividualProductItemEntity work = new IndividualProductItemEntity(7, 1, "r7", "", "",
                "", "http://localhost:8080/w7.jpg", "", "12", "Garden", "");
        MyWorksDetailActivity.Companion.start(app, work, MediaKind.PICTURE);
        // getNextStartedActivity hands back, and consumes, the intent that start just sent.
        Intent started = shadowOf(app).getNextStartedActivity();
        MyWorksDetailActivity activity = Robolectric.buildActivity(MyWorksDetailActivity.class, started).setup().get();
        assertEquals("Garden", ((TextView) activity.findViewById(R.id.a50)).getText().toString());

        activity.findViewById(R.id.e0).performClick();
        // Idling the main looper for a second lets the share sheet's fragment transaction commit
        // before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ShareDialog"));

        activity.findViewById(R.id.qq).performClick();
        // The R.id.qq tap is the delete action, and it ends the screen, so nothing can be checked
        // on this activity after it.
        assertTrue(activity.isFinishing());
    }
}
