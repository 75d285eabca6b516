/*
 * Opens a template detail screen and feeds it a picked photo until the make starts. A
 * ClassifyVideoItem is parsed with the app's own Gson. PictureDetailNewActivity is started from a
 * plain Activity with a one-item list at index 0 and built from the captured intent. The upload
 * tap must start PickPhotoActivity with the VIDEO code under "k_f_t". The test then returns a
 * PickedPhoto for a small JPEG the way the picker would, and checks the selection layout,
 * TaskQueue's cached pair and the task state view's text.
 */
package com.vallarel.photo.ai.func.picturedetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.ai.network.ClassifyVideoItem;
import app.data.type.MediaKind;
import app.net.request2.HttpClient;
import app.production.make.TaskQueue;
import com.melvozo.picpik.aigpt.cn.databinding.LayoutPictureDetailBinding;
import com.quaterel.qhy.R;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity;
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PictureDetailNewActivityTest {

    /** The template opens, a picked photo is accepted for the make and the upload state shows. */
    @Test
    public void templateOpensAndAPickedPhotoStartsTheMake() throws Exception {
        AfterConsent.start();
        ClassifyVideoItem item = HttpClient.getGson().fromJson(
                "{\"name\":\"Beach\",\"author\":\"Ann\",\"templateId\":7,\"coverUrl\":\"c.jpg\"}", ClassifyVideoItem.class);
        ArrayList<ClassifyVideoItem> list = new ArrayList<>();
        list.add(item);
        // as the home category list opens a video template
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PictureDetailNewActivity.Companion.start(home, list, 0);
        PictureDetailNewActivity activity = Robolectric.buildActivity(PictureDetailNewActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Two idle seconds let the screen lay out its pages before the binding is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The detail layout sits under R.id.p8, so binding from that view reaches the current
        // page's views.
        LayoutPictureDetailBinding b = LayoutPictureDetailBinding.bind(activity.findViewById(R.id.p8));
        assertEquals("Beach", b.tvTitle.getText().toString());

        b.tvUploadPhoto.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PickPhotoActivity.class.getName(), pick.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of matching.
        assertEquals(MediaKind.VIDEO.code, pick.getIntExtra("k_f_t", -1));

        File photo = new File(activity.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is delivered against the same request intent, so the activity's result
        // handler matches it to its pick request.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("pickedPhoto", new PickedPhoto(photo.getPath(), "", 0L)));
        shadowOf(Looper.getMainLooper()).idle();
        // the photo is taken and the make starts: the pair is held against a second make and the
        // state view shows the upload; the start event's name is hidden, so the upload stops there
        assertEquals(View.VISIBLE, b.llSelected.getVisibility());
        // The cache is keyed on the photo path together with the template id, here the 7 from the
        // JSON.
        assertTrue(TaskQueue.Companion.getInstance().containsCachedImage(photo.getPath(), 7));
        assertEquals(View.VISIBLE, b.makeTaskStateView.getVisibility());
        assertEquals(activity.getString(R.string.z8),
                ((TextView) b.makeTaskStateView.findViewById(R.id.a2y)).getText().toString());
    }
}
