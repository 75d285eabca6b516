/*
 * Opens MainActivity, finds the home fragment's view R.id.lp and follows its selected state. It is
 * off at start, on after VipInfoManager takes equities parsed from a JSON answer, and off again
 * after refreshVipState. Each change is delivered by idling the main looper.
 */
package app.iap;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaterel.qhy.R;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.ui.HomeFragment;
import app.vip.request.EquityListMapper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipStateRefreshTest {

    /** Equities from the server light the home VIP icon; a refresh without an account clears it. */
    @Test
    public void serverEquitiesSelectTheHomeVipIconAndARefreshWithoutAccountClearsIt() {
        AfterConsent.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        View vip = home.requireView().findViewById(R.id.lp);
        assertFalse(vip.isSelected());

        // The equity ends 86,400,000 ms (one day) after now, so it is still in force when checked;
        // the JSON uses unquoted keys and single-quoted values.
        String answer = "{data:[{equityId:'e',equityName:'vip',equityIds:'1',endTime:"
                + (System.currentTimeMillis() + 86_400_000L) + "}]}";
        // The answer goes through EquityListMapper, then getEquityApi().convert, and the converted
        // equities go into updateVipState.
        VipInfoManager.INSTANCE.updateVipState(
                VipInfoManager.INSTANCE.getEquityApi().convert(EquityListMapper.INSTANCE.invoke(answer)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vip.isSelected());

        // No account is signed in, so this refresh is expected to clear the state that was set
        // above.
        VipInfoManager.INSTANCE.refreshVipState();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(vip.isSelected());
    }
}
