package app.splash.controller;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.splash.activity.SplashBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import locator.core.api.registry.ServiceLocator;

import p.x.a.k.h_2;

import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;

public final class SplashLayoutHelper {

  public static final SplashLayoutHelper INSTANCE = new SplashLayoutHelper();

  public final void applyLayout(SplashBaseActivity activity, RmcSplashUiActivitySplashBinding binding) {
    h_2.q(activity);
    h_2.l(activity);
    final RelativeLayout root = binding.getRoot();
    root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + h_2.f(root.getContext()), root.getPaddingRight(), root.getPaddingBottom());
  }

  @NonNull
  public final Function1<ServiceLocator, Unit> getServiceRegistrar() {
    return ServiceRegistrar.INSTANCE;
  }
}
