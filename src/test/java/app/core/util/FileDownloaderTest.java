package app.core.util;

import android.app.Application;
import android.os.Looper;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileDownloaderTest {

    @Test
    public void aBatchWhoseDownloadsFailStillFinishesOnceAndRefusesASecondBatchMeanwhile() throws Exception {
        U.init(RuntimeEnvironment.getApplication());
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
        FileDownloader.INSTANCE.downloadAll("w2", urls, callback);
        assertEquals(1, busy[0]);

        for (int i = 0; i < 200 && finished[0] == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, finished[0]);
        assertFalse(FileDownloader.INSTANCE.getBatchRunning());
    }
}
