/*
 * Checks that the template list screen shows the items already placed in the shared session when
 * it opens, starts on the first page, and is finished by Back.
 */
package com.vallarel.photo.ai.template;

import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ai.network.ClassifyVideoItem;
import app.home.ui.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TemplateListActivityTest {

    @Test
    public void showsTheHandedTemplatesAndBackClosesIt() {
        Gson gson = new Gson();
        String json = "{name:'%s',coverUrl:'c.jpg',videoUrl:'v.mp4',m3u8Url:''}";
        // The items are set before the activity is built, so the screen must find them already in
        // the session. Each item comes from the same JSON with only its name filled in, here 'a'
        // and 'b'.
        AppSession.getInstance().getItemsLiveData().setValue(new ArrayList<>(List.of(
                gson.fromJson(String.format(json, "a"), ClassifyVideoItem.class),
                gson.fromJson(String.format(json, "b"), ClassifyVideoItem.class))));
        TemplateListActivity activity = Robolectric.buildActivity(TemplateListActivity.class).setup().get();
        // Runs the work that setup left on the main looper, so the pager is read after it settles.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager2 pager = activity.findViewById(R.id.story_viewpager2);
        // One page for each of the two session items.
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
