/*
 * Binds BaseBindingActivity to the splash layout binding; subclasses still supply setupViews.
 */
package app.splash.activity;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import app.base.ui.BaseBindingActivity;

import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;

public abstract class SplashBaseActivity extends BaseBindingActivity<RmcSplashUiActivitySplashBinding> {

  @NonNull
  @Override
  public final RmcSplashUiActivitySplashBinding inflateBinding(final LayoutInflater inflater) {
    // BaseBindingActivity passes getLayoutInflater() as the argument, so both name the same
    // inflater.
    final RmcSplashUiActivitySplashBinding binding = RmcSplashUiActivitySplashBinding.inflate(getLayoutInflater());
    return binding;
  }
}
