/*
 * Follows a first launch of the splash screen. The application must be PicPikApp and the consent
 * dialog must open. The first Disagree keeps the dialog and splash but relabels the button. The
 * second Disagree closes the dialog, finishes the splash and leaves consent not agreed.
 */
package entry;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ai.picture.matrix.app.TinkerBaseApplication;
import app.base.ui.PrivacyAgreementChecker;
import com.vallarel.photo.ai.PicPikApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FallbackActivityTest {

    /** The start chain, then the first start asks for consent; refusing twice revokes it and closes the splash. */
    @Test
    public void firstStartShowsPolicyDialogAndDisagreeClosesTheSplash() {
        // the manifest's application reached the project's own start (Tinker → PicPikApp)
        assertTrue(TinkerBaseApplication.getCurrent() instanceof PicPikApp);
        // setup() runs the lifecycle to resumed, and idling then lets a dialog that was posted,
        // not shown directly, appear.
        ActivityController<FallbackActivity> controller = Robolectric.buildActivity(FallbackActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog gives the last dialog shown, so no other dialog may open between setup
        // and here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The ids are used as the resource class names them; the button texts checked below are
        // what tell agree from disagree.
        TextView agree = dialog.findViewById(com.quaterel.qhy.R.id.dv);
        TextView disagree = dialog.findViewById(com.quaterel.qhy.R.id.a42);
        assertEquals("Agree and continue", agree.getText().toString());

        disagree.performClick();
        // past the buttons' debounce time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the second page explains again; the splash stays until the user leaves
        assertTrue(dialog.isShowing());
        assertFalse(controller.get().isFinishing());
        // The same view now reads as the exit button, so the next click is the final refusal.
        assertEquals("Disagree and exit", disagree.getText().toString());

        disagree.performClick();
        // A plain idle is enough here: the debounce time was already passed after the first click.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(controller.get().isFinishing());
        // Consent is read back from storage through the checker, so refusing must leave it not
        // agreed, not just close the dialog.
        assertFalse(PrivacyAgreementChecker.companion.getChecker().isPrivacyAgreementAgreed(RuntimeEnvironment.getApplication()));
    }
}
