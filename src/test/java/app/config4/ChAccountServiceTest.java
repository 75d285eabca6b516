package app.config4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.common.utils.U;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.account.store.AccountStore;
import app.db.error.DbCodedException;
import app.db.model.AccountEntry;
import app.login.LoginApi;
import app.login.LoginListener;
import app.login.impl.AccountLoginTask;
import app.login.impl.BindLoginSession;
import app.login.impl.CodeLoginTask;
import app.verify.PhoneVerifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChAccountServiceTest {

    @Test
    public void afterInitTheFactoryGivesTheSessionOfEachSupportedTypeOnly() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        U.init(application);
        ChAccountService.Companion.getGetInstance().init(application, "");

        // 11 is the silent device login that ChAccountService.login starts (application context);
        // the phone (8) and WeChat code (9) logins run from the login screen.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        assertTrue(LoginApi.LoginFactory.create(application, 11) instanceof BindLoginSession);
        assertTrue(LoginApi.LoginFactory.create(activity, 8) instanceof AccountLoginTask);
        assertTrue(LoginApi.LoginFactory.create(activity, 9) instanceof CodeLoginTask);
        try {
            LoginApi.LoginFactory.create(activity, 7);
            fail("type 7 is not among the configured types");
        } catch (DbCodedException e) {
            assertEquals(7, e.getCode());
        }
    }

    @Test
    public void aStoredAccountSignsInUntilItIsCleared() {
        Application application = RuntimeEnvironment.getApplication();
        U.init(application);
        ChAccountService service = ChAccountService.Companion.getGetInstance();
        service.init(application, "");
        AccountStore.clearAccount(application);
        assertFalse(service.isLoggedIn());
        assertEquals(-1, service.getStatusCode());

        // A successful login stores its account this way (BindLoginSession.onSuccess).
        AccountEntry entry = new AccountEntry();
        entry.accountName = "device-1";
        entry.state = 2;
        entry.insert2(application, true);
        assertTrue(service.isLoggedIn());
        assertEquals(2, service.getStatusCode());

        AccountStore.clearAccount(application);
        assertFalse(service.isLoggedIn());
        assertEquals(-1, service.getStatusCode());
    }

    /** A phone login restored with neither account nor code still tells its listener that preparing is over. */
    @Test
    public void aPhoneLoginRestoredWithNothingToSendEndsItsPrepareStep() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        U.init(application);
        ChAccountService.Companion.getGetInstance().init(application, "");
        List<String> told = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        LoginApi.LoginFactory.create(activity, 8).restoreState(new Bundle(), new LoginListener() {
            @Override
            public void onLoginSuccess(AccountEntry result) {
                told.add("success");
            }

            @Override
            public void onLoginFailed(int errorCode, String message) {
                told.add("failed");
            }

            @Override
            public void onPrePrepare(int authType) {
                told.add("prepare");
            }

            @Override
            public void onPrepareFinish() {
                told.add("prepared");
            }

            @Override
            public void onPreLogin(int authType) {
                told.add("login");
            }
        });
        assertEquals(List.of("prepare", "prepared"), told);
    }

    /**
     * A promo code that does not match the code pattern is refused as a bad parameter, not as a
     * network error; a server reply without its payload still parses.
     */
    @Test
    public void aPromoCodeOffThePatternIsAParameterError() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        U.init(application);
        ChAccountService service = ChAccountService.Companion.getGetInstance();
        service.init(application, "");
        int[] error = {0};
        service.redeemCode("ABC123", (success, code) -> {
            error[0] = code;
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 100 && error[0] == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(10000, error[0]);
        // a reply without its payload, such as an error reply, parses instead of throwing
        assertEquals(0, PhoneVerifier.ResultParser.instance.invoke(new JSONObject()).getCode());
    }
}
