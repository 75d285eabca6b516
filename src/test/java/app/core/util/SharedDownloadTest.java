package app.core.util;

import android.app.Application;
import android.os.Looper;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import standin.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Apart from FileDownloaderTest: FileDownloader keeps the first test's download folder for the whole process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedDownloadTest {

    /** A download asked for while another runs joins it: the running one's file keeps its own name. */
    @Test
    public void aDownloadAskedForMeanwhileLeavesTheRunningOnesNameAlone() throws Exception {
        U.init(RuntimeEnvironment.getApplication());
        String[] saved = new String[1];
        FileDownloader.DownloadListener listener = new FileDownloader.DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(String savePath) {
                saved[0] = savePath;
            }

            @Override
            public void onFailed() {
                saved[0] = "failed";
            }
        };
        BackendServer server = BackendServer.start(8080, new File("stubs/standin"));
        try {
            FileDownloader.INSTANCE.downloadFile("http://localhost:8080/img/cover-blue.png", listener);
            FileDownloader.INSTANCE.downloadFile("http://localhost:8080/img/cover-green.png", listener);
            for (int i = 0; i < 200 && saved[0] == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            server.stop();
        }
        assertEquals("cover-blue.png", new File(saved[0]).getName());
        assertArrayEquals(Files.readAllBytes(new File("stubs/standin", "cover-blue.png").toPath()),
                Files.readAllBytes(new File(saved[0]).toPath()));
    }
}
