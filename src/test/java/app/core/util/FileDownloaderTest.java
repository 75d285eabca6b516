/*
 * Checks FileDownloader's batch downloads. A batch whose downloads all fail still finishes exactly
 * once, and a second batch started while it runs is refused through onBusy. A two-picture work
 * saved from its detail screen must write both files byte for byte, each name prefixed with the
 * work id.
 */
package app.core.util;

import android.app.Application;
import android.os.Looper;

import com.vallarel.photo.ai.func.mine.MyWorksDetailActivity;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import app.data.type.MediaKind;
import app.model2.IndividualProductItemEntity;
import standin.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileDownloaderTest {

    @Test
    public void aBatchWhoseDownloadsFailStillFinishesOnceAndRefusesASecondBatchMeanwhile() throws Exception {
        U.init(RuntimeEnvironment.getApplication());
        // One-element arrays let the anonymous callback increment counters that the test reads
        // afterwards.
        int[] busy = new int[1];
        int[] finished = new int[1];
        FileDownloader.BatchCallback callback = new FileDownloader.BatchCallback() {
            @Override
            public void onBusy() {
                busy[0]++;
            }

            @Override
            public void onFinish() {
                finished[0]++;
            }
        };
        // nothing listens on port 1: each download fails and the batch moves on to the next url
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://localhost:1/a.jpg", "http://localhost:1/b.mp4"));
        FileDownloader.INSTANCE.downloadAll("w1", urls, callback);
        // Called while the first batch is still running, so it must only report busy, once, and
        // start nothing.
        FileDownloader.INSTANCE.downloadAll("w2", urls, callback);
        assertEquals(1, busy[0]);

        // Polls up to 200 times 50 ms, idling the main looper each time so a finish callback
        // posted there runs.
        for (int i = 0; i < 200 && finished[0] == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, finished[0]);
        // The running flag must already be cleared by the time onFinish has been seen.
        assertFalse(FileDownloader.INSTANCE.getBatchRunning());
    }

    /** Saving a work of two pictures from its screen saves both, each file named after the work. */
    @Test
    public void aTwoPictureWorkSavesBothPictures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.init(app);
        BackendServer server = BackendServer.start(8080, new File("stubs/standin"));
        try {
            // The work's id, 7, becomes the prefix of each saved file name checked below.
            IndividualProductItemEntity work = new IndividualProductItemEntity(7, 1, "r7", "", "", "", "", "", "12", "Garden", "");
            work.resultUrls.addAll(Arrays.asList("http://localhost:8080/img/cover-blue.png", "http://localhost:8080/img/cover-green.png"));
            MyWorksDetailActivity.Companion.start(app, work, MediaKind.PICTURE);
            MyWorksDetailActivity activity = Robolectric.buildActivity(MyWorksDetailActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            // Clicks the view with id dz, then waits until the latest toast shows the d string.
            activity.findViewById(com.quaterel.qhy.R.id.dz).performClick();
            String finished = app.getString(com.quaterel.qhy.R.string.d);
            // Polls up to 10 s for the finished toast. The server is stopped only after that, in
            // finally.
            for (int i = 0; i < 200 && !finished.equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            server.stop();
        }
        // Files land under picpik in the app's external files directory, named as id, dash and the
        // served name, for example 7-cover-blue.png. Each must match the served file's bytes
        // exactly.
        File saved = new File(app.getExternalFilesDir(null), "picpik");
        for (String name : new String[] {"cover-blue.png", "cover-green.png"}) {
            assertArrayEquals(Files.readAllBytes(new File("stubs/standin", name).toPath()),
                    Files.readAllBytes(new File(saved, "7-" + name).toPath()));
        }
    }
}
