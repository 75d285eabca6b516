/*
 * Prepares the splash screen for drawing under a translucent status bar with dark status icons,
 * and hands out ServiceRegistrar as the function that registers AppConfig.
 */
package app.splash.controller;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.splash.activity.SplashBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.servicelocator.ServiceLocator;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;

public final class SplashLayoutHelper {

  public static final SplashLayoutHelper INSTANCE = new SplashLayoutHelper();

  public final void applyLayout(SplashBaseActivity activity, RmcSplashUiActivitySplashBinding binding) {
    QMUIStatusBarHelper.translucent(activity);
    QMUIStatusBarHelper.setStatusBarDarkMode(activity);
    final RelativeLayout root = binding.getRoot();
    // Adds the status bar height on top of the existing top padding, e.g. 16 px plus a 24 px bar
    // gives 40 px; calling this twice adds the height twice.
    root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + QMUIStatusBarHelper.getStatusbarHeight(root.getContext()), root.getPaddingRight(), root.getPaddingBottom());
  }

  @NonNull
  public final Function1<ServiceLocator, Unit> getServiceRegistrar() {
    return ServiceRegistrar.INSTANCE;
  }
}
