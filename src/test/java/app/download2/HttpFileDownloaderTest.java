/*
 * Starts a download into the cache directory from a source that cannot be reached, and waits for
 * the request on OkHttp's dispatcher to end. It then checks that no callback method ran and that
 * no file remains whose name starts with the target's.
 */
package app.download2;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A package download from a source that cannot be reached leaves no file and reports nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpFileDownloaderTest {

    @Test
    public void unreachableSourceLeavesNoFileAndCallsNoCallback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File target = new File(app.getCacheDir(), "update.apk");
        final List<String> calls = new ArrayList<>();
        // Each callback method records its name, and verify and getResumeOffset answer as for a
        // fresh, valid file. A call to any of them would therefore show in calls.
        HttpFileDownloader.download(app, "http://localhost:1/update.apk", target,
                new HttpFileDownloader.DownloadCallback() {
                    @Override
                    public boolean verify(String url, File file) {
                        calls.add("verify");
                        return true;
                    }

                    @Override
                    public int getResumeOffset() {
                        calls.add("offset");
                        return 0;
                    }

                    @Override
                    public void onDownloaded(String url, File file) {
                        calls.add("downloaded");
                    }
                });

        // The request runs on the dispatcher's threads, so its running and queued counts show when
        // the download attempt is over.
        okhttp3.Dispatcher dispatcher = HttpFileDownloader.getClient().dispatcher();
        // Waits at most 100 × 50 ms = 5 s and stops as soon as no call is running or queued.
        for (int i = 0; i < 100 && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, dispatcher.runningCallsCount());
        assertEquals("[]", calls.toString());
        assertFalse(target.exists());
        // The prefix filter also catches partial or temporary files named after the target. list
        // returns null when the directory cannot be read, and the next line counts that as none.
        String[] left = app.getCacheDir().list((dir, name) -> name.startsWith("update.apk"));
        assertEquals(0, left == null ? 0 : left.length);
    }
}
