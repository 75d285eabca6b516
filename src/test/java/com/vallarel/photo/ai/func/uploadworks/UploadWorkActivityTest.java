/*
 * Checks the upload screen against BackendServer, which serves "stubs/standin" on port 8080 and
 * records each upload's parts. upload runs inside try/finally, so the server always stops. The
 * file row fires ACTION_GET_CONTENT. A 64-byte file's file URI is returned as the result, and the
 * screen shows the name of its cached copy. Submitting shows progress and a toast, and the screen
 * finishes and opens UploadRecordActivity once the upload succeeds. The recorded parts then prove
 * the name and the full file reached the server.
 */
package com.vallarel.photo.ai.func.uploadworks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.melvozo.picpik.aigpt.cn.databinding.ActivityUploadWorkBinding;
import com.quaterel.qhy.R;
import com.vallarel.photo.ai.AfterConsent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UploadWorkActivityTest {

    /** A picked video shows its cached copy's name; it is uploaded with its name and the records open. */
    @Test
    public void pickedVideoWithNameIsUploadedAndTheRecordsOpen() throws Exception {
        BackendServer server = BackendServer.start(8080, new File("stubs/standin"));
        try {
            upload(server);
        } finally {
            server.stop();
        }
    }

    private static void upload(BackendServer server) throws Exception {
        AfterConsent.start();
        UploadWorkActivity activity = Robolectric.buildActivity(UploadWorkActivity.class).setup().get();
        ActivityUploadWorkBinding b = ActivityUploadWorkBinding.bind(
                ((ViewGroup) activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT)).getChildAt(0));

        b.llUploadFile.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File video = new File(activity.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[64]);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // The cached copy is made off the main thread, so the name appears only after polling.
        waitFor(() -> b.tvTextUploadFile.getText().length() > 0);
        // The shown name is the cached copy's, not "clip.mp4". It looks like work_42.mp4, for
        // example.
        assertTrue(b.tvTextUploadFile.getText().toString().matches("work_\\d+\\.mp4"));

        b.etInputWorkName.setText("My work");
        b.btnSubmmit.performClick();
        // Progress shows at once on submit, before any answer from the server.
        assertEquals(View.VISIBLE, b.pbProgress.getVisibility());
        assertEquals(activity.getString(R.string.hc), ShadowToast.getTextOfLatestToast());
        // Finishing is the sign that the upload answered successfully. The success toast and the
        // records screen follow from it.
        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.hb), ShadowToast.getTextOfLatestToast());
        assertEquals(UploadRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("My work", new String(server.uploads.get(0).get("name"), StandardCharsets.UTF_8));
        // All 64 written bytes arrived as the "file" part.
        assertEquals(64, server.uploads.get(0).get("file").length);
    }

    /**
     * Polls at most 100 rounds of 50 ms, about five seconds, idling the main looper each round so
     * posted results run. On timeout it returns quietly, so the next assertion reports the
     * failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
