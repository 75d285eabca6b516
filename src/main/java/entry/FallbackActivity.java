/*
 * Builds the splash screen, wires a SplashPresenter to it and forwards every lifecycle step to
 * that presenter. presenter exists only once setupViews has run, and the lifecycle forwards assume
 * it has.
 */
package entry;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.splash.activity.SplashBaseActivity;
import app.splash.controller.SplashLayoutHelper;
import app.splash.controller.SplashPresenter;

import kotlin.Unit;

import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;

/**
 * The launcher: the splash screen with the privacy check, the progress and the mode decision
 * (SplashPresenter), then the first-run guide on a first run, else the main screen; either gets
 * the intent that started this one (a deep link that IntentForwardActivity forwarded on a cold
 * start).
 */
public final class FallbackActivity extends SplashBaseActivity {

    private SplashPresenter presenter;

    @Override
    public void setupViews(RmcSplashUiActivitySplashBinding binding, @Nullable Bundle savedInstanceState) {
        SplashLayoutHelper.INSTANCE.applyLayout(this, binding);
        // The lambda reads presenter only when the presenter calls it back, after this assignment
        // has completed.
        presenter = SplashPresenter.companion.create(this, () -> {
            // A copy of the starting intent keeps its action, data, extras and flags; only the
            // target class is replaced.
            Intent intent = new Intent(getIntent());
            // firstRun is read when the callback fires, so it reflects the presenter's state at
            // that moment.
            intent.setClassName(this, presenter.firstRun ? "com.vallarel.photo.ai.iap.IapGuidActivity" : "com.vallarel.photo.ai.MainActivity");
            startActivity(intent);
            return Unit.INSTANCE;
        });
        presenter.onViewCreated(binding, savedInstanceState);
        presenter.checkPrivacy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before super.onDestroy, the reverse of the other steps.
        presenter.onDestroy();
        super.onDestroy();
    }
}
