package com.vallarel.photo.ai.func.custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.data.type.MediaKind;
import app.recent.dialog.CopyVideoDialog;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityUserVideoBinding;
import com.quaterel.qhy.R;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.func.pickphoto.VideoCatActivity;
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserVideoActivityTest {

    private static Intent pickThrough(UserVideoActivity activity, View select, boolean album) {
        select.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CopyVideoDialog dialog = (CopyVideoDialog) ShadowDialog.getLatestDialog();
        (album ? dialog.binding.btAlbum : dialog.binding.selectConfirmBt).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** J10: a face photo and an own video are picked, the video is trimmed and its upload is sent. */
    @Test
    public void pickedPhotoShowsAndTheTrimmedVideoIsUploaded() throws Exception {
        AfterConsent.start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UserVideoActivity.Companion.start(home);
        UserVideoActivity activity = Robolectric.buildActivity(UserVideoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ActivityUserVideoBinding b = ActivityUserVideoBinding.bind(
                ((ViewGroup) activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT)).getChildAt(0));

        Intent pickImage = pickThrough(activity, b.ivImageSelect, true);
        assertEquals(MediaKind.HS_FACE.code, pickImage.getIntExtra("k_f_t", -1));
        shadowOf(activity).receiveResult(pickImage, Activity.RESULT_OK,
                new Intent().putExtra("pickedPhoto", new PickedPhoto("/sdcard/face.jpg", "", 0L)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, b.ivSelectImage.getVisibility());

        Intent pickVideo = pickThrough(activity, b.ivVideoSelect, false);
        assertEquals(MediaKind.HS_FACE_TEMPLATE.code, pickVideo.getIntExtra("k_f_t", -1));
        assertTrue(pickVideo.getBooleanExtra("k_s_v", false));
        shadowOf(activity).receiveResult(pickVideo, Activity.RESULT_OK,
                new Intent().putExtra("pickedVideo", new PickedPhoto("/sdcard/clip.mp4", "", 0L)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent trim = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCatActivity.class.getName(), trim.getComponent().getClassName());
        shadowOf(activity).receiveResult(trim, Activity.RESULT_OK, new Intent().putExtra("KEY_CAT_VIDEO", "/sdcard/cut.mp4"));
        // the trimmed video is uploaded; no server here: the upload fails and the video is taken away
        String failed = activity.getString(R.string.ha);
        for (int i = 0; i < 200 && !failed.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, b.selectVideoView.getVisibility());
    }
}
