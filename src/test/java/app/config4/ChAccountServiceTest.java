/*
 * Checks ChAccountService after init. The login factory must return the session class for each
 * configured login type and reject any other type with a coded exception. isLoggedIn and the
 * status code must follow whether an account entry is stored.
 */
package app.config4;

import android.app.Activity;
import android.app.Application;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.account.store.AccountStore;
import app.db.error.DbCodedException;
import app.db.model.AccountEntry;
import app.login.LoginApi;
import app.login.impl.AccountLoginTask;
import app.login.impl.BindLoginSession;
import app.login.impl.CodeLoginTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
            // An unconfigured type throws DbCodedException whose code is the requested type, 7
            // here.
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
        // Clears any account left by another test, so the signed-out state with status -1 is the
        // starting point.
        AccountStore.clearAccount(application);
        assertFalse(service.isLoggedIn());
        assertEquals(-1, service.getStatusCode());

        // A successful login stores its account this way (BindLoginSession.onSuccess).
        AccountEntry entry = new AccountEntry();
        entry.accountName = "device-1";
        // The stored state becomes the status code, so 2 is expected below.
        entry.state = 2;
        entry.insert2(application, true);
        assertTrue(service.isLoggedIn());
        assertEquals(2, service.getStatusCode());

        // Clearing returns both values to the signed-out ones: false and -1.
        AccountStore.clearAccount(application);
        assertFalse(service.isLoggedIn());
        assertEquals(-1, service.getStatusCode());
    }
}
