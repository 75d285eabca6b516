package app.patch;

import android.app.Application;
import android.content.Intent;

import com.common.utils.U;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.service.PatchResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.tinker.AppTinkerResult;

import java.io.File;
import java.io.FileOutputStream;

import app.patch.task.PatchManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20: a patch file handed to the installed patch manager is checked and its result reaches AppTinkerResult. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PatchInstallerTest {

    @Test
    public void patchFileHandedInIsReportedToTheResultServiceAsNotPatched() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.init(app);
        ApplicationLike like = new ApplicationLike(app, 7, false, 0L, 0L, null) {
        };
        PatchInstaller.install(like);
        assertTrue(PatchInstaller.isInstalled());
        assertEquals(PatchManager.getInstance(), PatchRegistry.getTaskCallback());

        File patch = new File(app.getFilesDir(), "patch_signed.apk");
        try (FileOutputStream out = new FileOutputStream(patch)) {
            out.write(new byte[] {'P', 'K', 3, 4, 1, 2, 3});
        }
        PatchManager.getInstance().loadPatch(patch);

        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            started = shadowOf(app).getNextStartedService();
            if (started == null) {
                Thread.sleep(100);
            }
        }
        assertNotNull("the patch result never reached the result service", started);
        assertEquals(AppTinkerResult.class.getName(), started.getComponent().getClassName());
        PatchResult result = (PatchResult) started.getSerializableExtra("result_extra");
        assertFalse(result.isSuccess);
        assertEquals(patch.getAbsolutePath(), result.rawPatchFilePath);
        assertTrue("a patch that was not applied is kept", patch.exists());
    }
}
