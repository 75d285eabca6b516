/*
 * Checks that a face photo picked from the album is size-checked before it is accepted. A 64x64
 * PNG is written to the cache dir and PickPhotoActivity is opened for MediaKind.HS_FACE. The album
 * PictureSelectorFragment is found among the activity's fragments and given the photo through
 * confirmSelect, as a tap in the grid would. After the looper idles, the refusal toast must show
 * and the activity must stay open, so the user can pick again.
 */
package com.vallarel.photo.ai.func.pickphoto;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.vallarel.photo.ai.AfterConsent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.data.type.MediaKind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickPhotoActivityTest {

    /** A photo picked in the album is face-checked first; one under 128 px is refused as too small. */
    @Test
    public void smallAlbumPictureIsRefused() throws Exception {
        AfterConsent.start();
        Application app = RuntimeEnvironment.getApplication();
        File small = new File(app.getCacheDir(), "small.png");
        try (FileOutputStream out = new FileOutputStream(small)) {
            // At 64 px a side, the picture is well under the 128 px the refusal is about.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PickPhotoActivity activity = Robolectric.buildActivity(PickPhotoActivity.class,
                PickPhotoActivity.Companion.createIntent(app, MediaKind.HS_FACE, false)).setup().get();
        // Idling lets the activity add the album fragment before the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        PictureSelectorFragment album = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PictureSelectorFragment) {
                album = (PictureSelectorFragment) fragment;
            }
        }
        // the user taps the photo in the album grid
        LocalMedia photo = LocalMedia.generateLocalMedia(app, small.getPath());
        album.confirmSelect(photo, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("The picture is too small.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
