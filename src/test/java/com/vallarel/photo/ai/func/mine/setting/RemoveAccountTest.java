/*
 * Stores a signed-in account before SettingActivity is built, so the screen finds it when it lays
 * out its rows and shows the removal row. The removal flow then runs in the order the screen
 * requires. Tapping the row reveals removeLayout. Only then is its confirm button tapped, which
 * adds CountRemoveDialog under its simple class name as the fragment tag.
 */
package com.vallarel.photo.ai.func.mine.setting;

import android.os.Looper;
import android.view.View;

import com.vallarel.photo.ai.AfterConsent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.store.AccountStore;
import app.contactus.CountRemoveDialog;
import app.db.model.AccountEntry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemoveAccountTest {

    /** A phone account can remove itself: the removal layer, then its confirm dialog. */
    @Test
    public void phoneAccountOpensTheRemovalLayerAndItsConfirmDialog() {
        AfterConsent.start();
        AccountEntry phone = new AccountEntry();
        phone.accountName = "u1";
        // State 8 is the value these settings tests give a phone login. SettingActivityTest saves
        // the same value.
        phone.state = 8;
        // The account must be stored before buildActivity, since the row's visibility is asserted
        // straight after setup.
        phone.insert2(RuntimeEnvironment.getApplication(), true);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.llRemoveCount.getVisibility());

        activity.binding.llRemoveCount.performClick();
        assertEquals(View.VISIBLE, activity.binding.removeLayout.getVisibility());
        activity.binding.btRemoveConfirm.performClick();
        // The dialog is added through a fragment transaction, which commits only once the main
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        CountRemoveDialog dialog = (CountRemoveDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(CountRemoveDialog.class.getSimpleName());
        // The same dialog class serves for sign-out too. Its title and button text tell the
        // removal case apart.
        assertEquals("Remove account", dialog.getBinding().tvTitle.getText().toString());
        assertEquals("Remove now", dialog.getBinding().tvLoginOut.getText().toString());
    }
}
