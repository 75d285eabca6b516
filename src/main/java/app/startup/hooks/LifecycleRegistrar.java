/*
 * Implements the ApplicationLifecycle callbacks with no startup work of its own. Attribution and
 * the service registrant go to the interface's DefaultImpls, and the four remaining callbacks only
 * reject a null application. The boolean arguments are ignored throughout, so the order in which
 * the host calls these methods changes nothing here.
 */
package app.startup.hooks;

import android.app.Application;

import app.ai.picture.MatrixConfig;
import app.lifecycle.ApplicationLifecycle;
import app.common.ServiceUtils;
import app.servicelocator.ServiceLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleRegistrar implements ApplicationLifecycle {

    static {
        // Runs once when the class is initialized, and the returned value is discarded.
        MatrixConfig.getMatrixValue("");
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onAttributionComplete(Application application, ServiceUtils attributionType, boolean z) {
        // DefaultImpls methods take the implementing object as their first argument, so this
        // instance is passed along with the callback's own arguments.
        ApplicationLifecycle.DefaultImpls.onAttributionComplete(this, application, attributionType, z);
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public Function1<ServiceLocator, Unit> provideServiceRegistrant() {
        // Whatever registrant the interface default returns is handed back unchanged.
        return ApplicationLifecycle.DefaultImpls.provideServiceRegistrant(this);
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onBaseContextAttached(Application application, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onCreate(Application application, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onPrivacyAgreementAgreed(Application application, boolean z) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean z) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
    }
}
