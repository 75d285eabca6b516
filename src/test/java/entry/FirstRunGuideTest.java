/*
 * Checks that the splash, once its presenter starts the splash flow, opens IapGuidActivity and
 * finishes itself on a first run. The presenter is reached through its field by reflection, so
 * startSplash can be called directly instead of through the consent dialog.
 */
package entry;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.splash.controller.SplashPresenter;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.iap.IapGuidActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstRunGuideTest {

    /** On a first run the splash, once past consent, opens the first-run guide. */
    @Test
    public void firstRunGoesToTheGuide() throws Exception {
        AfterConsent.start();
        FallbackActivity splash = Robolectric.buildActivity(FallbackActivity.class).setup().get();
        // Agree's last step, without the stored flag that stops the start (README)
        Field presenter = FallbackActivity.class.getDeclaredField("presenter");
        // Lets get read the field even though it is not public; without this get throws
        // IllegalAccessException.
        presenter.setAccessible(true);
        ((SplashPresenter) presenter.get(splash)).startSplash();
        // Ten seconds of looper time also runs delayed steps before the guide opens, which idle()
        // alone would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The guide is identified by the class name in the next Intent the splash started.
        assertEquals(IapGuidActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
