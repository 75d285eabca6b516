package app.home.ui;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.MainActivity;
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** J05: the home list shows the stand-in backend's categories and templates; a tap opens the template. */
    @Test
    public void homeShowsTheServersTemplatesAndATapOpensTheTemplateDetail() throws Exception {
        BackendServer server = BackendServer.start(8080, new File("stubs/standin"));
        try {
            AfterConsent.start();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Fragment home = activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
            assertTrue(home.isVisible());
            AppSession session = AppSession.getInstance();
            for (int i = 0; i < 200 && session.getRefreshState().getValue() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // the recommended category is named by the app, the others by the server
            assertEquals("Recommended", session.getThemes().getValue().get(0).classifyName);
            assertEquals("Portrait", session.getThemes().getValue().get(1).classifyName);

            CategoryFragment page = (CategoryFragment) home.getChildFragmentManager().getFragments().get(0);
            RecyclerView grid = (RecyclerView) page.requireView();
            assertEquals(2, grid.getAdapter().getItemCount());
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PictureDetailNewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(1, started.getIntExtra("position", -1));
            assertEquals("Ocean", session.getItemsLiveData().getValue().get(1).name);
        } finally {
            server.stop();
        }
    }
}
