/*
 * Runs SdEditFragment on a bare AppCompatActivity with BackendServer serving the stubs folder on
 * port 8080, and follows the drawing flow. The model groups load, and the upload button sends an
 * intent through LiveEventBus. A picked photo handed to handleResult reveals the generate button.
 * With internet capability added to the active network and a prompt typed, a generate press shows
 * progress until an SdMakingErrorDialog appears and the progress hides.
 */
package app.item;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import app.data.type.MediaKind;
import app.sd.dialog.SdMakingErrorDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvozo.picpik.aigpt.cn.databinding.ViewSdEditSelectImageBinding;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto;

import app.ai.network.AiPaintType;
import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SdEditFragmentTest {

    /** Runs the main looper until the condition holds (answers come on the network threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Waits at most 200 × 50 ms, about 10 s, idling the main looper after each sleep so that
        // answers posted from network threads are delivered.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The helper asserts at the end, so a timeout fails at the wait rather than at a later,
        // less clear assertion.
        assertTrue(condition.getAsBoolean());
    }

    /** The AI drawing tab lists the backend's models, takes a photo and a prompt, and asks for the style's model. */
    @Test
    public void modelsListAndAStyleTheServerLacksShowsTheErrorDialog() throws Exception {
        // Started before the fragment exists so that its first load reaches a server; stopped in
        // finally so the port is freed on failure.
        BackendServer server = BackendServer.start(8080, new File("stubs/standin"));
        try {
            drawTab();
        } finally {
            server.stop();
        }
    }

    private static void drawTab() throws Exception {
        AfterConsent.start();
        // the SD tab's fragment on its own host (MainActivity's tab switch stops at a blank key)
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout tab = new FrameLayout(host);
        // The fragment transaction needs a container id, and generateViewId gives one that clashes
        // with no resource id.
        tab.setId(View.generateViewId());
        host.setContentView(tab);
        SdEditFragment sd = SdEditFragment.Companion.newInstance();
        // commitNow attaches the fragment synchronously, so its view model and binding exist for
        // the lines below.
        host.getSupportFragmentManager().beginTransaction().add(tab.getId(), sd).commitNow();
        // the recommended group first, holding every model by its order, then the server's groups
        await(() -> sd.viewModel.getGroupsLiveData().getValue() != null);
        List<AiPaintType> groups = sd.viewModel.getGroupsLiveData().getValue();
        // Three groups in all, so the server supplied two beyond the recommended one.
        assertEquals(3, groups.size());
        assertEquals("Classic oil", groups.get(0).getWallpaperVos().get(0).getName());
        assertEquals("Watercolor", groups.get(1).getClassifyName());
        assertEquals(View.VISIBLE, sd.binding.llTypeAndViewpager.getVisibility());

        List<Object> launched = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every item posted under this key is
        // collected; the first is later cast to Intent.
        LiveEventBus.get("m_s_i_l").observeForever(launched::add);
        // The pick area's first child is bound with its generated binding to reach its buttons and
        // progress bar.
        ViewSdEditSelectImageBinding pick = ViewSdEditSelectImageBinding.bind(sd.binding.selectImageView.getChildAt(0));
        pick.btUpload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The extra must carry PICTURE_SD's code, and the -1 default makes a missing extra fail
        // the check.
        assertEquals(MediaKind.PICTURE_SD.code, ((Intent) launched.get(0)).getIntExtra("k_f_t", -1));
        // MainActivity hands the picker's result to the fragment
        sd.handleResult(new ActivityResult(Activity.RESULT_OK,
                new Intent().putExtra("pickedPhoto", new PickedPhoto("/sdcard/face.jpg", "", 0L))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, pick.btGenerate.getVisibility());

        // the make needs the network (PermissionUtil): the active network gets internet
        ConnectivityManager cm = host.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to whatever network getActiveNetwork returns under
        // Robolectric.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        sd.binding.inputView.getEditTextView().setText("a girl in a red dress");
        // the remote config's first style is a model this server doesn't have
        pick.btGenerate.performClick();
        // Progress shows at once on the click, before any answer arrives.
        assertEquals(View.VISIBLE, pick.pbUploading.getVisibility());
        await(() -> ShadowDialog.getLatestDialog() instanceof SdMakingErrorDialog);
        // The progress bar is hidden again once the error dialog is up.
        assertEquals(View.GONE, pick.pbUploading.getVisibility());
    }
}
