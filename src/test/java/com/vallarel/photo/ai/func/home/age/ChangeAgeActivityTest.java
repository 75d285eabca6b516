/*
 * Takes a picked face photo through MainActivity into ChangeAgeActivity, then checks the age list
 * for the older and younger modes. It feeds a finished result into the shared AgeChangeViewModel
 * and checks that the selected age stays blurred and links to the VIP page. Rows are checked by
 * creating and binding holders directly from the adapter. Intents are read from the activity's or
 * the application's shadow, depending on which context starts them.
 */
package com.vallarel.photo.ai.func.home.age;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.lazyprofit.activity.VipBuyActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityChangeAgeBinding;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.MainActivity;
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity;
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ai.network.ChangeAgeItem;
import app.core.util.FaceAttrInfo;
import app.data.type.MediaKind;
import app.ui.agechange.AgeChangeViewModel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeAgeActivityTest {

    /**
     * A photo picked for the age change opens the screen with the original and the older ages;
     * "younger" lists the younger ones; a made age stays locked for a user without VIP. (Tapping an
     * age not yet made stops at the blank event name of the task start report,
     * EventReporter.EVENT_NAME, before the upload.)
     */
    @Test
    public void pickedPhotoOpensAgeScreenWithOlderAndYoungerAges() {
        AfterConsent.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Posting a pick intent on the m_c_a_i_l channel makes MainActivity start it. This gives
        // the pick request for CHANGE_AGE that the result is then returned to.
        LiveEventBus.get("m_c_a_i_l").post(PickPhotoActivity.Companion.createIntent(main, MediaKind.CHANGE_AGE, false));
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(main).getNextStartedActivity();
        FaceAttrInfo man = new FaceAttrInfo(30, 0, 0, true, 90, false, false, false, 0, 0, 0);
        // The face info travels with the photo as pickedPhotoExtra. The activity carries its male
        // flag into the age screen's isMan extra, which defaults to false if missing.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("pickedPhoto", new PickedPhoto(main.getCacheDir() + "/face.jpg", "", 0L))
                .putExtra("pickedPhotoExtra", man));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(true, open.getBooleanExtra("isMan", false));

        ChangeAgeActivity age = Robolectric.buildActivity(ChangeAgeActivity.class, open).setup().get();
        ActivityChangeAgeBinding b = ActivityChangeAgeBinding.bind(
                ((ViewGroup) age.getWindow().findViewById(Window.ID_ANDROID_CONTENT)).getChildAt(0));
        // There are seven rows in older mode, indexes 0 to 6, with +50岁 in the last.
        assertEquals(7, b.recyclerView.getAdapter().getItemCount());
        assertEquals("+50岁", ageName(b.recyclerView, 6));

        b.rbToYoung.performClick();
        // Switching to younger replaces the contents in place, so index 6 then reads 童年2.
        assertEquals("童年2", ageName(b.recyclerView, 6));

        // the server's answer for "年轻1", then the user looks at it: without VIP it stays behind the
        // blur with its unlock text, which opens the VIP page
        AgeChangeViewModel viewModel = new ViewModelProvider(age).get(AgeChangeViewModel.class);
        // getItem(7) is the view model's item for 年轻1, the item shown in row 1 of the younger
        // list. Giving it a URL and posting it to resultLive acts as the server's finished result.
        ChangeAgeItem made = viewModel.getItem(7);
        made.setUrl("http://localhost:8080/img/cover-blue.png");
        viewModel.getResultLive().setValue(made);
        // Posting the result alone leaves the blur hidden; it appears once the row is clicked.
        assertEquals(View.GONE, b.llBlur.getVisibility());
        bound(b.recyclerView, 1).performClick();
        assertEquals(View.VISIBLE, b.llBlur.getVisibility());
        // the list's thumbnail of the locked age is the age's own picture, not the result
        assertEquals(made.getDrawableId(), shadowOf(((ImageView) bound(b.recyclerView, 1)
                .findViewById(com.quaterel.qhy.R.id.n9)).getDrawable()).getCreatedFromResId());
        assertEquals("Unlock to see the full result.",
                ((TextView) b.llBlur.findViewById(com.quaterel.qhy.R.id.a2l)).getText().toString());
        b.llBlur.performClick();
        // The VIP page is started from the application context, so its intent is read from the
        // application's shadow.
        Intent vip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipBuyActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("age_view_pro", vip.getStringExtra("from_source"));
    }

    /**
     * Creates a holder of view type 0 and binds position to it outside any layout pass, returning
     * a new detached row each call. This assumes every row uses type 0.
     */
    private static View bound(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Reads the text of view a2f in a freshly bound row at position.
     */
    private static String ageName(RecyclerView list, int position) {
        return ((TextView) bound(list, position).findViewById(com.quaterel.qhy.R.id.a2f)).getText().toString();
    }
}
