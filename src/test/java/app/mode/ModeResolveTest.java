package app.mode;

import android.app.Application;

import com.common.utils.U;
import com.vallarel.photo.ai.ServiceRegistrar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.ServiceUtils;
import app.remoteconfig.RemoteConfigManager;
import app.servicelocator.ServiceLocator;
import kotlin.Unit;

import static org.junit.Assert.assertSame;

/** Apart from ModeManagerTest: the mode's preferences share their (hidden) keys, so each class starts with none stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModeResolveTest {

    /** With no local mode, a remote switch of any value but unnatural resolves the mode to natural at once. */
    @Test
    public void aRemoteSwitchOtherThanUnnaturalResolvesToNatural() {
        Application application = RuntimeEnvironment.getApplication();
        U.init(application);
        ServiceRegistrar.INSTANCE.registerServices(ServiceLocator.INSTANCE);
        application.getSharedPreferences(RemoteConfigManager.PREFS, 0).edit().putInt(RemoteConfigManager.KEY_SWITCH, 2).commit();
        ServiceUtils[] told = new ServiceUtils[1];
        // behind a proxy the network gives no local mode
        System.setProperty("http.proxyHost", "proxy.localhost");
        try {
            ModeManager.INSTANCE.requestMode(application, mode -> {
                told[0] = mode;
                return Unit.INSTANCE;
            });
        } finally {
            System.clearProperty("http.proxyHost");
        }
        assertSame(ServiceUtils.NATURAL, told[0]);
    }
}
