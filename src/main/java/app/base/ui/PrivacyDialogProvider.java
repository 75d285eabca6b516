/*
 * Describes the privacy dialog that the splash flow shows, and the factory that builds it. The
 * factory is not created here: getFactory fetches whatever object the service locator holds under
 * the DialogFactory class key, so one must be registered before the dialog is first needed.
 */
package app.base.ui;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.registry.ServiceNotFoundException;
import app.servicelocator.ServiceLocator;

public interface PrivacyDialogProvider {
  boolean isShowing();
  void show();
  void setOnShowListener(DialogInterface.OnShowListener onShowListener);

  interface DialogFactory {
    final class DialogFactoryCompanion {
      public static final DialogFactoryCompanion INSTANCE = new DialogFactoryCompanion();

      // Looks up the factory registered in the service locator.
      @NonNull
      public final DialogFactory getFactory() {
        // The locator lock is held only while reading the services map; the null check and the
        // throw happen after it is released.
        final Lock lock = ServiceLocator.INSTANCE.getLock();
        lock.lock();
        DialogFactory result;
        try {
          Object service = ServiceLocator.INSTANCE.getServices().get(DialogFactory.class);
          if (service instanceof DialogFactory) {
            result = (DialogFactory) service;
          } else {
            result = null;
          }
        } finally {
          lock.unlock();
        }
        // Covers both a missing entry and an entry of another type.
        if (result == null) {
          final String serviceInterfaceName = DialogFactory.class.getName();
          throw new ServiceNotFoundException(serviceInterfaceName);
        }
        return result;
      }
    }

    DialogFactoryCompanion INSTANCE = DialogFactoryCompanion.INSTANCE;

    PrivacyDialogProvider create(
        ComponentActivity activity,
        Function0<Unit> onAgree,
        Function0<Unit> onDisagree);
  }
}
