/*
 * Opens MainActivity with no server listening and checks that the home fragment is visible and
 * that the first refresh ends with no themes. It then starts BackendServer on port 8080 from the
 * stubs folder and clicks the retry view. It checks the themes and the first category's grid, lets
 * the list settle, taps the second template, and checks the detail activity that starts and its
 * position extra. await alternates real sleeps, which give network threads time, with idling the
 * main looper, which delivers their posted results.
 */
package app.home.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterel.qhy.R;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.MainActivity;
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * A first load that finds no server leaves the empty view; its Retry pulls the refresh
     * header, and the home list then shows the stand-in backend's categories and templates; a tap
     * opens the template.
     */
    @Test
    public void homeShowsTheServersTemplatesAndATapOpensTheTemplateDetail() throws Exception {
        AfterConsent.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        assertTrue(home.isVisible());
        AppSession session = AppSession.getInstance();
        // A non-null refresh state marks that the first load has ended, whether or not it
        // succeeded; only then is the empty theme list meaningful.
        await(() -> session.getRefreshState().getValue() != null);
        assertTrue(session.getThemes().getValue().isEmpty());

        // The server starts only after the first load, so that load fails and the retry view is
        // showing.
        BackendServer server = BackendServer.start(8080, new File("stubs/standin"));
        try {
            // R.id.ds is the view this test clicks as Retry; it must be shown before the click.
            View retry = home.requireView().findViewById(R.id.ds);
            assertTrue(retry.isShown());
            retry.performClick();
            await(() -> !session.getThemes().getValue().isEmpty());
            // the recommended category is named by the app, the others by the server
            assertEquals("Recommended", session.getThemes().getValue().get(0).classifyName);
            assertEquals("Portrait", session.getThemes().getValue().get(1).classifyName);

            // The first child fragment is taken as the first category's page, and its root view is
            // the grid.
            CategoryFragment page = (CategoryFragment) home.getChildFragmentManager().getFragments().get(0);
            RecyclerView grid = (RecyclerView) page.requireView();
            assertEquals(2, grid.getAdapter().getItemCount());
            // finishRefresh slides the list back up from under the header, which takes up to about 600 ms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // getGlobalVisibleRect returns true only when part of the grid is on screen, so the
            // tap below lands on a visible list.
            assertTrue(grid.isShown() && grid.getGlobalVisibleRect(new Rect()));
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PictureDetailNewActivity.class.getName(), started.getComponent().getClassName());
            // The -1 default makes a missing position extra fail the check instead of passing as
            // 0.
            assertEquals(1, started.getIntExtra("position", -1));
            assertEquals("Ocean", session.getItemsLiveData().getValue().get(1).name);
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of a 50 ms sleep plus 50 ms of looper time. The loop does not fail if
        // the condition never holds, so the caller's next assertion reports a timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // A final idle runs anything the last round posted, so views and LiveData are current for
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
