package app.ui.agechange;

import android.app.Application;
import android.os.Looper;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import app.ai.network.ChangeAgeItem;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgeChangeViewModelTest {

    @Test
    public void anUnreachableServerOrAFailedPollEndsTheJobWithNoResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.init(app);
        AgeChangeViewModel viewModel = new AgeChangeViewModel();
        viewModel.buildItems(false, "file:///face.jpg");
        ChangeAgeItem plus10 = viewModel.getItem(2);
        File photo = new File(app.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }

        viewModel.resultLive.setValue(plus10);
        viewModel.uploadPhoto(photo.getPath(), plus10);
        for (int i = 0; i < 200 && viewModel.resultLive.getValue() != null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(viewModel.resultLive.getValue());

        // a poll answered with any code but 411 (not ready) also ends the job
        viewModel.resultLive.setValue(plus10);
        new AgeRequestCallback(plus10, "job1", viewModel, 0L).onFailure(500, "error");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(viewModel.resultLive.getValue());
    }
}
