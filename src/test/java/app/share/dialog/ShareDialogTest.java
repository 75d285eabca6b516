/*
 * Registers a signed fake app in Robolectric's package manager whose activity accepts plain-text
 * ACTION_SEND, then loads the share apps at consent and loads them again. Next it opens a work's
 * detail screen from a plain host activity and clicks to show ShareDialog. It checks that the
 * dialog's list holds three rows, with the fake app first and copy link second. Tapping the app's
 * row must start an intent aimed at its component that carries the work's URL as EXTRA_TEXT.
 */
package app.share.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import app.data.type.MediaKind;
import app.mine.viewmodel.ShareAppManager;
import app.model2.IndividualProductItemEntity;
import com.quaterel.qhy.R;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.func.mine.MyWorksDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    /** The share apps loaded at consent are offered with copy link and more; a tap sends the work's link to that app. */
    @Test
    public void shareListsTheInstalledAppAndATapSendsTheLinkToIt() throws Exception {
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // an installed app is signed (the WeChat SDK checks the signature when the app registers)
        PackageInfo installed = new PackageInfo();
        installed.packageName = wechat.getPackageName();
        installed.signatures = new Signature[] {new Signature("3082")};
        pm.installPackage(installed);
        // The activity must be present before an intent filter can be attached to it.
        pm.addActivityIfNotPresent(wechat);
        // ACTION_SEND with the DEFAULT category and a text/plain type lets an implicit plain-text
        // share resolve to this activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        pm.addIntentFilterForActivity(wechat, filter);
        // Runs after the package setup, so the share apps loaded at consent already include the
        // fake app.
        AfterConsent.start();
        // loaded again (the app loads them at each consent), the apps are still offered once each
        ShareAppManager.getInstance().reload(RuntimeEnvironment.getApplication());

        // A bare host activity only launches the detail screen, so its started intent can be
        // captured.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "http://127.0.0.1/work.jpg";
        // The url passed in the entity is the link the share must later send.
        MyWorksDetailActivity.Companion.start(home, new IndividualProductItemEntity(1, 2, "r", "", "", "", url, "", "", "work", ""), MediaKind.PICTURE);
        // The detail screen is built from the intent that start recorded on the host activity.
        MyWorksDetailActivity works = Robolectric.buildActivity(MyWorksDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        works.findViewById(R.id.e0).performClick();
        // Idling the main looper lets the dialog's fragment transaction commit before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialog dialog = (ShareDialog) works.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        RecyclerView list = dialog.binding.shareRvList;
        // Three rows are the app, copy link and one more; a duplicate from the second load would
        // make it four.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(works.getString(R.string.copy_link), ((TextView) list.getChildAt(1).findViewById(R.id.z6)).getText().toString());
        // Row 0 is the fake app, so the intent it starts is the one checked below.
        list.getChildAt(0).performClick();
        Intent sent = shadowOf(works).getNextStartedActivity();
        assertEquals(wechat, sent.getComponent());
        assertEquals(url, sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
