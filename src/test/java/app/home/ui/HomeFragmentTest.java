package app.home.ui;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.MainActivity;
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ai.network.ClassifyItem;
import app.ai.network.ClassifyVideoItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** J05: the home list shows a category's templates; a tap opens the template's detail screen. */
    @Test
    public void homeShowsTheCategoryTemplatesAndATapOpensTheTemplateDetail() throws Exception {
        AfterConsent.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        assertTrue(home.isVisible());

        // The home load finds no server here; once it has ended, a load as AppSession posts it:
        // the templates, then the category tabs.
        AppSession session = AppSession.getInstance();
        for (int i = 0; i < 100 && session.getRefreshState().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.TRUE, session.getRefreshState().getValue());
        ClassifyVideoItem template = new Gson().fromJson(
                "{classifyId:7,templateId:3,name:'t',author:'a',coverUrl:'',videoUrl:'',m3u8Url:''}", ClassifyVideoItem.class);
        ClassifyItem category = new ClassifyItem();
        category.classifyId = 7;
        session.getPictureListLiveData().setValue(new ArrayList<>(List.of(template)));
        session.getThemes().setValue(new ArrayList<>(List.of(category)));
        shadowOf(Looper.getMainLooper()).idle();

        CategoryFragment page = (CategoryFragment) home.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = (RecyclerView) page.requireView();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureDetailNewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("position", -1));
        assertEquals(template, session.getItemsLiveData().getValue().get(0));
    }
}
