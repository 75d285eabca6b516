package app.services;

import android.app.Application;

import app.ai.picture.MatrixConfig;
import app.module.AttributionInfo;
import app.module.ModuleLifecycle;
import app.registry.ServiceRegistry;

import v.e0.c.l_2;
import v.v_2;

public final class FallbackModule implements ModuleLifecycle {
    static {
        MatrixConfig.getMatrixValue("");
    }

    @Override
    public void onAttributionComplete(Application application, AttributionInfo data, boolean isMainProcess) {
        ModuleLifecycle.DefaultImpls.onAttributionComplete(this, application, data, isMainProcess);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isMainProcess, boolean isAttributionProcess) {
        v.e0.d.l_2.f(application, MatrixConfig.getMatrixValue(""));
    }

    @Override
    public l_2<ServiceRegistry, v_2> provideServiceRegistrant() {
        return ModuleLifecycle.DefaultImpls.provideServiceRegistrant(this);
    }

    @Override
    public void onCreate(Application application, boolean isMainProcess, boolean isAttributionProcess) {
        v.e0.d.l_2.f(application, MatrixConfig.getMatrixValue(""));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isAttributionProcess) {
        v.e0.d.l_2.f(application, MatrixConfig.getMatrixValue(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isAttributionProcess) {
        v.e0.d.l_2.f(application, MatrixConfig.getMatrixValue(""));
    }

}
