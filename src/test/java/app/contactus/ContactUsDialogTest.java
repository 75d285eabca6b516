/*
 * Checks the settings contact dialog, opened through newInstance on a FragmentActivity. Tapping
 * the number must copy its text to the clipboard, show the copy-success toast and remove the
 * dialog from the fragment manager.
 */
package app.contactus;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactUsDialogTest {

    @Test
    public void tappingTheNumberCopiesItToTheClipboardAndClosesTheDialog() {
        Application application = RuntimeEnvironment.getApplication();
        U.init(application);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

        // The settings "contact us" row opens the dialog this way.
        ContactUsDialog.Companion.newInstance(activity);
        // The fragment is added asynchronously, so the main looper is idled before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is expected under its simple class name as its fragment tag.
        String tag = ContactUsDialog.class.getSimpleName();
        ContactUsDialog dialog =
                (ContactUsDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(dialog);

        // Setting the number here keeps the check independent of whatever number the dialog shows
        // by default.
        dialog.getBinding().tvContactNumber.setText("400-000-0000");
        dialog.getBinding().tvContactNumber.performClick();
        // Idles again so the toast and the dismissal's fragment transaction complete before the
        // assertions below.
        shadowOf(Looper.getMainLooper()).idle();

        ClipboardManager clipboard =
                (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("400-000-0000",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(application.getString(com.quaterel.qhy.R.string.copy_success),
                ShadowToast.getTextOfLatestToast());
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A null lookup means the dialog was dismissed, not just hidden.
        assertNull(shown);
    }
}
