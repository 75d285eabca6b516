/*
 * Checks how the settings screen reports an upgrade announced by the backend. BackendServer serves
 * the temporary folder on port 8080, and settingsWithLatest writes versions.json into that folder
 * before building the activity, so the version check reads the new file. Calling it twice in one
 * test gives two separate activities that read two announced versions. The server starts first and
 * is stopped in finally, so the port is freed even when an assertion fails.
 */
package com.vallarel.photo.ai.func.mine.setting;

import android.view.View;

import com.vallarel.photo.ai.AfterConsent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.download2.TaskStore;
import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @Rule
    public TemporaryFolder server = new TemporaryFolder();

    /** The settings screen, with the backend announcing [versionCode] for this package (installed: 1). */
    private SettingActivity settingsWithLatest(int versionCode) throws Exception {
        // The file maps the package name to a versionCode and a download url on the same port. For
        // example, 2 against the installed 1 means an upgrade, while 1 means up to date.
        Files.write(new File(server.getRoot(), "versions.json").toPath(), ("{\"com.quaterel.qhy\": {\"versionCode\": "
                + versionCode + ", \"url\": \"http://127.0.0.1:8080/files/0\"}}").getBytes(StandardCharsets.UTF_8));
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * With a newer version on the backend the upgrade row shows it, and a tap hands its
     * download to the package downloader (its task is stored; the download stops there, see README).
     * With the installed version announced, the row and a tap say it is up to date.
     */
    @Test
    public void newerVersionShowsAndATapHandsOnItsDownload() throws Exception {
        BackendServer backend = BackendServer.start(8080, server.getRoot());
        try {
            AfterConsent.start();
            SettingActivity activity = settingsWithLatest(2);
            assertEquals("New version available", activity.binding.tvUpgrade.getText().toString());
            assertEquals(View.VISIBLE, activity.binding.redTipUpgrade.getVisibility());
            activity.binding.llUpgrade.performClick();
            // A newer version answers the tap with no toast. Instead the download is handed on and
            // leaves a TaskStore entry, keyed by the package name, holding a value above 0.
            assertNull(ShadowToast.getLatestToast());
            assertTrue(TaskStore.readLong(activity, activity.getPackageName()) > 0);

            // The file is rewritten and a fresh activity is built, so this half does not depend on
            // the first activity's state.
            activity = settingsWithLatest(1);
            assertEquals("Latest version", activity.binding.tvUpgrade.getText().toString());
            assertEquals(View.GONE, activity.binding.redTipUpgrade.getVisibility());
            activity.binding.llUpgrade.performClick();
            // When up to date, the tap repeats the row's own text as a toast.
            assertEquals("Latest version", ShadowToast.getTextOfLatestToast());
        } finally {
            backend.stop();
        }
    }
}
