/*
 * Singleton Function1 that, given a service locator, registers the WhitePackageConfig instance as
 * the AppConfig service; SplashLayoutHelper hands it out.
 */
package app.splash.controller;

import app.config3.AppConfig;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.servicelocator.ServiceLocator;

import app.config5.WhitePackageConfig;

public final class ServiceRegistrar extends Lambda implements Function1 {

  public static final ServiceRegistrar INSTANCE = new ServiceRegistrar();

  public final void register(ServiceLocator registry) {
    WhitePackageConfig whitePackageConfig = WhitePackageConfig.getInstance();
    final Lock lock = registry.getLock();
    // Holds the passed registry's lock while putting into ServiceLocator.INSTANCE's services map.
    lock.lock();
    try {
      ServiceLocator.INSTANCE.getServices().put(AppConfig.class, whitePackageConfig);
    } finally {
      lock.unlock();
    }
  }

  @Override
  public Object invoke(Object p1) {
    // The argument is cast, so anything but a ServiceLocator throws ClassCastException.
    register((ServiceLocator) p1);
    return Unit.INSTANCE;
  }

  public ServiceRegistrar() {
    super(1);
  }
}
