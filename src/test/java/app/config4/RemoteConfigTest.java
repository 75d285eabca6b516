/*
 * Runs the app's post-consent start against a local BackendServer serving the files in
 * stubs/standin, then waits for the remote config to arrive. It then opens UserVideoActivity, taps
 * its video select button and checks the text of the CopyVideoDialog that appears. The tip and
 * button strings show which config values reached the dialog.
 */
package app.config4;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import app.recent.dialog.CopyVideoDialog;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityUserVideoBinding;
import com.quaterel.qhy.R;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.func.custom.UserVideoActivity;

import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /**
     * The config that the app's start fetches from the backend reaches the copy-video dialog:
     * its tip names the server's platform (akujkx); the link platforms, which the server's config
     * lacks (lPj57mV), are the built-in ones.
     */
    @Test
    public void copyVideoDialogReadsTheServersConfig() throws Exception {
        // The server starts before AfterConsent, so the config fetch at start finds port 8080. It
        // is stopped in finally, so a failing assertion never leaves the port held.
        BackendServer server = BackendServer.start(8080, new File("stubs/standin"));
        try {
            AfterConsent.start();
            // Polls up to 200 times 50 ms, about 10 s, until the key is non-empty. The test goes
            // on even if it never arrives, and the assertions then fail.
            for (int i = 0; i < 200 && RemoteConfig.Companion.getInstance().getStringOr("akujkx", "").isEmpty(); i++) {
                Thread.sleep(50);
            }
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            // start is called with a plain activity so the intent it launches can be caught and
            // used to build the real activity.
            UserVideoActivity.Companion.start(home);
            UserVideoActivity activity = Robolectric.buildActivity(UserVideoActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            // Binds the content view's first child to reach the select button through the
            // generated binding.
            ActivityUserVideoBinding.bind(((ViewGroup) activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT))
                    .getChildAt(0)).ivVideoSelect.performClick();
            // Advances the main looper by a second so any posted work that shows the dialog runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            CopyVideoDialog dialog = (CopyVideoDialog) ShadowDialog.getLatestDialog();

            assertEquals(activity.getString(R.string.dl, "快手"), dialog.binding.copyVideoLayoutTip.getText().toString());
            // After a link is entered, the button is expected to read the df string.
            dialog.binding.copyVideoLayoutInput.setText("https://v.douyin.com/abc/");
            assertEquals(activity.getString(R.string.df), dialog.binding.copyVideoLayoutButton.getText().toString());
        } finally {
            server.stop();
        }
    }
}
