/*
 * Checks the purchase guide screen from photo pick to stopping the make. IapGuidActivity is
 * started through Companion.startFrom from a plain Activity, built from the captured intent, and
 * its content root is bound. The album tap must start the picker with the IAP_GUIDE_VIDEO code. A
 * returned PickedPhoto starts the making, which shows progressLayout and hides btnLayout. While it
 * is making, back raises a dialog instead of leaving, and tapping its R.id.dm view, which holds
 * the stop text, starts MainActivity.
 */
package com.vallarel.photo.ai.iap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.data.type.MediaKind;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityIapGuidBinding;
import com.quaterel.qhy.R;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.MainActivity;
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IapGuidActivityTest {

    /** An album photo starts the making (progress replaces the buttons); leaving asks first, stop goes to main. */
    @Test
    public void pickedPhotoStartsMakingAndStoppingGoesToMain() throws Exception {
        AfterConsent.start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IapGuidActivity.Companion.startFrom(home);
        IapGuidActivity guide = Robolectric.buildActivity(IapGuidActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ActivityIapGuidBinding b = ActivityIapGuidBinding.bind(
                ((ViewGroup) guide.getWindow().findViewById(Window.ID_ANDROID_CONTENT)).getChildAt(0));

        b.btnAlbum.performClick();
        Intent pick = shadowOf(guide).getNextStartedActivity();
        // The default of -1 makes a missing kind extra fail the check.
        assertEquals(MediaKind.IAP_GUIDE_VIDEO.code, pick.getIntExtra("k_f_t", -1));
        File photo = new File(guide.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(guide).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("pickedPhoto", new PickedPhoto(photo.getPath(), "", 0L)));
        // The looper must run before the layout swap caused by the result becomes visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, b.progressLayout.getVisibility());
        // INVISIBLE keeps the buttons' space in the layout while they are hidden.
        assertEquals(View.INVISIBLE, b.btnLayout.getVisibility());

        // With a make running, back does not finish the screen and asks first.
        guide.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(guide.getString(R.string.guid_stop_make), ((android.widget.TextView) ask.findViewById(R.id.dm)).getText().toString());
        ask.findViewById(R.id.dm).performClick();
        // Stopping sends the user to MainActivity, read as the next started intent.
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
