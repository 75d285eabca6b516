/*
 * Checks that photos picked in the picker are stored as recent photos. They come back newest
 * first, with the real path used when a compress path is missing. A photo that is already recent
 * is not stored again. The view model is set up as the picker's activity would set it up, and load
 * polls its asynchronous query while idling the main looper so LiveData updates arrive.
 */
package app.camera.capture;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.common.utils.U;
import com.luck.picture.lib.entity.LocalMedia;
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.type.MediaKind;
import app.recent.entity.RecentPhoto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickPhotoViewModelTest {

    @Test
    public void pickedPhotosAreStoredAsRecentNewestFirstAndNotTwice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.init(app);
        Intent intent = PickPhotoActivity.Companion.createIntent(app, MediaKind.PICTURE, false);
        assertEquals(PickPhotoActivity.class.getName(), intent.getComponent().getClassName());
        // as PickPhotoActivity.onCreate: the view model reads the video flag from the intent
        PickPhotoViewModel viewModel = new PickPhotoViewModel();
        // The intent was built with false, so the flag read here is false. The default true
        // applies only if the extra is absent.
        viewModel.setVideo(intent.getBooleanExtra("k_s_v", true));

        viewModel.insertPhoto(picked(media("/dcim/a.jpg", "/cache/a.jpg")));
        assertEquals(1, load(viewModel, 1).size());
        // The pause gives successive inserts distinct times, so the newest-first order checked
        // below is unambiguous.
        Thread.sleep(5);
        viewModel.insertPhoto(picked(media("/dcim/b.jpg", null)));
        List<RecentPhoto> recent = load(viewModel, 2);
        assertEquals("/dcim/b.jpg", recent.get(0).getRealPath());
        // b.jpg had no compress path, so its stored compress path equals its real path.
        assertEquals("/dcim/b.jpg", recent.get(0).getCompressPath());
        assertEquals("/cache/a.jpg", recent.get(1).getCompressPath());

        // picking a.jpg again (already recent) together with a new one stores only the new one
        Thread.sleep(5);
        viewModel.insertPhoto(picked(media("/dcim/a.jpg", "/cache/a.jpg"), media("/dcim/c.jpg", null)));
        // a duplicate of a.jpg would be written before c.jpg, in the same coroutine
        recent = load(viewModel, 3);
        // Three and not four: a.jpg was skipped as already recent, and only c.jpg was added.
        assertEquals(3, recent.size());
        assertEquals("/dcim/c.jpg", recent.get(0).getRealPath());
        assertEquals("/dcim/b.jpg", recent.get(1).getRealPath());
        assertEquals("/dcim/a.jpg", recent.get(2).getRealPath());
    }

    private static LocalMedia media(String realPath, String compressPath) {
        LocalMedia media = new LocalMedia();
        media.setRealPath(realPath);
        media.setCompressPath(compressPath);
        return media;
    }

    private static ArrayList<LocalMedia> picked(LocalMedia... media) {
        return new ArrayList<>(Arrays.asList(media));
    }

    /** Asks the view model for the recent photos until at least `size` come back (5 s at most). */
    private static List<RecentPhoto> load(PickPhotoViewModel viewModel, int size) throws InterruptedException {
        // Each round re-queries, waits 50 ms, then idles the main looper so the posted value
        // lands. 100 rounds of 50 ms give the 5 s bound.
        List<RecentPhoto> photos = null;
        for (int i = 0; i < 100; i++) {
            viewModel.getRecentPhotoLimit15();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            photos = viewModel.getRecentPhotos().getValue();
            if (photos != null && photos.size() >= size) {
                return photos;
            }
        }
        // Fails with the last list seen, or null if none ever arrived.
        throw new AssertionError("recent photos: " + photos);
    }
}
