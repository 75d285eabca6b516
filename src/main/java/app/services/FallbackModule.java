/*
 * An ApplicationLifecycle module whose own handlers add no behaviour. Four of them only reject a
 * null application, while attribution completion and the service registrant defer to
 * ApplicationLifecycle.DefaultImpls. It holds no state.
 */
package app.services;

import android.app.Application;

import app.ai.picture.MatrixConfig;
import app.common.ServiceUtils;
import app.lifecycle.ApplicationLifecycle;
import app.servicelocator.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FallbackModule implements ApplicationLifecycle {
    static {
        // Performs one MatrixConfig lookup when the class is loaded; the result is dropped.
        MatrixConfig.getMatrixValue("");
    }

    @Override
    public void onAttributionComplete(Application application, ServiceUtils data, boolean isMainProcess) {
        ApplicationLifecycle.DefaultImpls.onAttributionComplete(this, application, data, isMainProcess);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isMainProcess, boolean isAttributionProcess) {
        // Unlike AppModule, attaching the base context installs no logger here; only the null
        // check runs.
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
    }

    @Override
    public Function1<ServiceLocator, Unit> provideServiceRegistrant() {
        // Returns the registrant the interface default provides; this class adds no registrations
        // of its own.
        return ApplicationLifecycle.DefaultImpls.provideServiceRegistrant(this);
    }

    @Override
    public void onCreate(Application application, boolean isMainProcess, boolean isAttributionProcess) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isAttributionProcess) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isAttributionProcess) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
    }

}
