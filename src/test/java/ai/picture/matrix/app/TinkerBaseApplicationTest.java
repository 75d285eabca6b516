/*
 * Checks the start order of TinkerBaseApplication under Robolectric, using a test subclass.
 * Attaching the base context and onCreate start the collected modules. The consent hooks run only
 * once the privacy agreement is accepted, either later through AgreementHandler or already at
 * create.
 */
package ai.picture.matrix.app;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bootstrap2.AppModule;
import app.common.ServiceUtils;
import app.servicelocator.ServiceLocator;
import app.startup.timing.DefaultServiceRegistry;
import app.startup.timing.ServiceRegistry;
import app.startup.timing.StartupTimingHook;
import module.base.mode.AgreementHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TinkerBaseApplicationTest {

    /**
     * Test subclass. Its agreed flag drives isPrivacyAgreementAgreed, and its consent list records
     * each onPrivacyAgreementAgreed call as main or other.
     */
    static final class App extends TinkerBaseApplication {
        final List<String> consent = new ArrayList<>();
        boolean agreed;

        App(Application application) {
            super(application, 15, false, 0L, 0L, null);
        }

        @Override
        public boolean isPrivacyAgreementAgreed(Context context) {
            return agreed;
        }

        @Override
        public ServiceUtils getAttribution(Context context) {
            return null;
        }

        @Override
        public void onPrivacyAgreementAgreed(Application application, boolean isMainProcess) {
            super.onPrivacyAgreementAgreed(application, isMainProcess);
            consent.add(isMainProcess ? "main" : "other");
        }

        @Override
        public List<Object> collect() {
            // Returns a StartupTimingHook and an AppModule as the modules to start, in a fresh
            // mutable list on each call.
            return new ArrayList<>(Arrays.asList(new StartupTimingHook(), new AppModule()));
        }
    }

    @Test
    public void modulesStartBeforeConsentAndConsentHooksRunOnAgreement() {
        App app = new App(RuntimeEnvironment.getApplication());
        app.onBaseContextAttached(RuntimeEnvironment.getApplication());
        app.onCreate();

        // the modules' attach hook and registrant ran; the consent hooks did not
        assertTrue(StartupTimingHook.companion.getStartTime() >= 0);
        // AppModule's registration is expected to leave DefaultServiceRegistry.DEFAULT as the
        // RegistryListener service.
        assertSame(DefaultServiceRegistry.DEFAULT, ServiceLocator.INSTANCE.getServices().get(ServiceRegistry.RegistryListener.class));
        // An empty list proves the consent hooks did not run before agreement.
        assertTrue(app.consent.isEmpty());

        // Accepting the agreement later must run the hooks exactly once, for the main process.
        AgreementHandler.INSTANCE.onAgreed();
        assertEquals(Arrays.asList("main"), app.consent);
    }

    @Test
    public void consentGivenEarlierRunsTheConsentHooksAtCreate() {
        App app = new App(RuntimeEnvironment.getApplication());
        // Consent given before start means onCreate itself runs the hooks, once.
        app.agreed = true;
        app.onBaseContextAttached(RuntimeEnvironment.getApplication());
        app.onCreate();
        assertEquals(Arrays.asList("main"), app.consent);
    }
}
