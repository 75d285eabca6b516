/*
 * Drives module initialization from the application lifecycle callbacks, spread over four phases.
 * Base-context attachment starts stats and push, and onCreate starts network, analytics, the push
 * device-info module and config. Privacy agreement resumes tracking and starts the analytics
 * initializer, and attribution starts metrics, core and verification only in one case. Most steps
 * go through initOnce, while NetworkModule and MetricsModule use init. The registrant handed to
 * the service locator is ModuleRegistrantLambda.
 */
package app.startup.modules;

import android.app.Application;

import app.analytics3.AnalyticsInitializer;
import app.ai.picture.MatrixConfig;
import app.cache.key.ConfigInitializer;
import app.init.core.CoreInit;
import app.init.metrics.MetricsModule;
import app.init.network.NetworkModule;
import app.init.push.PushInit;
import app.init.stats.StatsInit;
import app.lifecycle.ApplicationLifecycle;
import app.common.ServiceUtils;
import app.servicelocator.ServiceLocator;
import app.startup.modules.push.PushModule;
import app.startup.modules.tracking.AnalyticsModule;
import app.verify2.VerifySdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleLifecycleHook implements ApplicationLifecycle {

    static {
        MatrixConfig.getMatrixValue("");
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onAttributionComplete(Application application, ServiceUtils attributionType, boolean z) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(attributionType, MatrixConfig.getMatrixValue(""));
        // The interface default runs first, before the conditional setup below.
        ApplicationLifecycle.DefaultImpls.onAttributionComplete(this, application, attributionType, z);
        // Example: attributionType UNNATURAL with z true starts all three modules, while any other
        // type, or z false, starts none.
        if (attributionType == ServiceUtils.UNNATURAL && z) {
            MetricsModule.INSTANCE.init(application);
            CoreInit.INSTANCE.initOnce(application);
            VerifySdk.INSTANCE.initOnce(application);
        }
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onBaseContextAttached(Application application, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
        StatsInit.INSTANCE.initOnce(application);
        PushInit.INSTANCE.initOnce(application);
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onCreate(Application application, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
        // NetworkModule is started with init rather than initOnce, unlike the other three calls
        // here.
        NetworkModule.INSTANCE.init(application);
        AnalyticsModule.INSTANCE.initOnce(application);
        PushModule.INSTANCE.initOnce(application);
        ConfigInitializer.INSTANCE.initOnce(application);
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onPrivacyAgreementAgreed(Application application, boolean z) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
        // enableTracking is called for both values of z and resumes the tracker only when z is
        // true.
        AnalyticsModule.INSTANCE.enableTracking(application, z);
        if (z) {
            AnalyticsInitializer.INSTANCE.initOnce(application);
        }
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public Function1<ServiceLocator, Unit> provideServiceRegistrant() {
        return ModuleRegistrantLambda.INSTANCE;
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean z) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
    }
}
