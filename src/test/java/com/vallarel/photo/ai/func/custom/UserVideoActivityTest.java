/*
 * Walks UserVideoActivity through picking a face photo, picking an own video, trimming it, and
 * uploading the cut file to a BackendServer on port 8080. Each pick clicks a select view and
 * chooses an option in the CopyVideoDialog that appears. The test then takes the started intent
 * and feeds a result back with receiveResult. The upload finishes asynchronously, so the test
 * polls for the toast before checking what the server recorded.
 */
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

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.data.type.MediaKind;
import app.recent.dialog.CopyVideoDialog;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityUserVideoBinding;
import com.quaterel.qhy.R;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.func.pickphoto.VideoCatActivity;
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto;

import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserVideoActivityTest {

    /**
     * pickThrough clicks select and then chooses in the dialog: the album button when album is
     * true, the confirm button otherwise. It returns the intent the activity started.
     */
    private static Intent pickThrough(UserVideoActivity activity, View select, boolean album) {
        select.performClick();
        // idleFor advances the looper clock by one second, so work posted with a delay of up to a
        // second also runs and the dialog can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The cast fails if the latest dialog is not a CopyVideoDialog, for example when no new
        // dialog was shown.
        CopyVideoDialog dialog = (CopyVideoDialog) ShadowDialog.getLatestDialog();
        (album ? dialog.binding.btAlbum : dialog.binding.selectConfirmBt).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A face photo and an own video are picked, the video is trimmed and uploaded to the backend. */
    @Test
    public void pickedPhotoShowsAndTheTrimmedVideoIsUploaded() throws Exception {
        // The server is stopped in finally so port 8080 is released even if an assertion fails.
        BackendServer server = BackendServer.start(8080, new File("stubs/standin"));
        try {
            pickAndUpload(server);
        } finally {
            server.stop();
        }
    }

    private static void pickAndUpload(BackendServer server) throws Exception {
        AfterConsent.start();
        // A bare Activity only hosts the start call; only the intent it produces is used.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UserVideoActivity.Companion.start(home);
        UserVideoActivity activity = Robolectric.buildActivity(UserVideoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The layout root is the first child of the window's content frame.
        ActivityUserVideoBinding b = ActivityUserVideoBinding.bind(
                ((ViewGroup) activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT)).getChildAt(0));

        Intent pickImage = pickThrough(activity, b.ivImageSelect, true);
        // The image and video picks are told apart by the int extra k_f_t, which carries different
        // MediaKind codes (-1 if absent).
        assertEquals(MediaKind.HS_FACE.code, pickImage.getIntExtra("k_f_t", -1));
        shadowOf(activity).receiveResult(pickImage, Activity.RESULT_OK,
                new Intent().putExtra("pickedPhoto", new PickedPhoto("/sdcard/face.jpg", "", 0L)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, b.ivSelectImage.getVisibility());

        Intent pickVideo = pickThrough(activity, b.ivVideoSelect, false);
        assertEquals(MediaKind.HS_FACE_TEMPLATE.code, pickVideo.getIntExtra("k_f_t", -1));
        // k_s_v must be set to true only for the video pick.
        assertTrue(pickVideo.getBooleanExtra("k_s_v", false));
        shadowOf(activity).receiveResult(pickVideo, Activity.RESULT_OK,
                new Intent().putExtra("pickedVideo", new PickedPhoto("/sdcard/clip.mp4", "", 0L)));
        shadowOf(Looper.getMainLooper()).idle();
        // The picked video is not uploaded directly: the activity first starts VideoCatActivity,
        // and the trimmed path comes back under KEY_CAT_VIDEO.
        Intent trim = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCatActivity.class.getName(), trim.getComponent().getClassName());
        File cut = new File(activity.getCacheDir(), "cut.mp4");
        // The trimmed file must exist with real content. Its 100 zero bytes are what the upload
        // sends, and the server's record is checked for that length at the end.
        Files.write(cut.toPath(), new byte[100]);
        shadowOf(activity).receiveResult(trim, Activity.RESULT_OK, new Intent().putExtra("KEY_CAT_VIDEO", cut.getPath()));
        String uploaded = activity.getString(R.string.hb);
        // Polls up to 200 × 50 ms = 10 s until the toast shows the R.string.hb text. The looper is
        // idled each round, so callbacks posted from the upload run.
        for (int i = 0; i < 200 && !uploaded.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(uploaded, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, b.selectVideoView.getVisibility());
        // The first recorded upload's "file" entry must be 100 long, the size of the cut file.
        assertEquals(100, server.uploads.get(0).get("file").length);
    }
}
