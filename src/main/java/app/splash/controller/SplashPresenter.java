/*
 * Runs the splash screen: it checks the privacy agreement, shows the privacy dialog when needed,
 * then plays a 0 to 100 progress animation while asking ModeService for a mode. The animation end
 * and the mode arrival may come in either order. reportEvent leaves only once the animation has
 * reached 100, and a mode that arrives first ends the animation at once. onViewCreated must store
 * the binding before startSplash runs. Leaving saves and reports the mode, runs onFinish and
 * finishes the activity.
 */
package app.splash.controller;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import app.splash.activity.SplashBaseActivity;
import app.base.ui.PrivacyAgreementChecker;
import app.base.ui.PrivacyDialogProvider;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.common.ServiceUtils;
import module.base.mode.ModeHolder;
import analytics.event.MetricEvent;
import app.mode.ModeService;
import app.services.SessionInfo;
import app.startup.timing.ServiceRegistry;
import app.startup.timing.StartupTimingHook;

import org.jetbrains.annotations.NotNull;

import app.iap.IapModule;
import app.iap.VipApi;
import app.ai.picture.MatrixConfig;
import app.datastore.DataStoreHelper;

import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;

public final class SplashPresenter implements ServiceRegistry {

  /**
   * Factory for presenters; create just calls the constructor.
   */
  public static final SplashPresenterFactory companion;

  static {
    MatrixConfig.getMatrixValue("");
    companion = new SplashPresenterFactory(null);
  }

  public final SplashBaseActivity activity;
  public final Function0<Unit> onFinish;
  /**
   * Lazily resolves the activity's application context on first use.
   */
  public final Lazy appContext$delegate;
  /**
   * The dialog is built on the first getDialog call through the DialogFactory from the service
   * locator, wired to AgreeAction and DisagreeAction, and reused afterwards.
   */
  public final Lazy dialog$delegate;
  /**
   * Set true once the progress animation has reached 100; reportEvent checks it to decide whether
   * it may leave the splash.
   */
  public final AtomicBoolean agreed;
  /**
   * Last mode delivered by the ModeService listener; null until one arrives.
   */
  public final AtomicReference<ServiceUtils> state;
  public final Function1<ServiceUtils, Unit> onStateChanged;
  public RmcSplashUiActivitySplashBinding binding;
  public ValueAnimator animator;
  public boolean firstRun;

  public SplashPresenter(SplashBaseActivity activity, Function0<Unit> onFinish) {
    this.appContext$delegate = LazyKt.lazy(new AppContextProvider());
    this.dialog$delegate = LazyKt.lazy(new DialogProvider());
    this.agreed = new AtomicBoolean(false);
    this.state = new AtomicReference<>();
    this.onStateChanged = new StateListener();
    this.activity = activity;
    this.onFinish = onFinish;
  }

  @NotNull
  public static final Context getContext(SplashPresenter presenter) {
      return presenter.getAppContext();
  }

  @NotNull
  public static final AtomicReference<ServiceUtils> getStateRef(SplashPresenter presenter) {
      return presenter.state;
  }

  @NotNull
  public static final SplashBaseActivity getActivity(SplashPresenter presenter) {
      return presenter.activity;
  }

  public static final void reportEventStatic(SplashPresenter presenter, String label) {
      presenter.reportEvent(label);
  }

  public static final void startSplashFromDialog(SplashPresenter presenter) {
      presenter.startSplash();
  }

  /**
   * Dialog show listener: sends one metric event each time the privacy dialog appears.
   */
  public static final void onDialogShow(DialogInterface dialogInterface) {
      final MetricEvent event = new MetricEvent();
      event.setMedium(MatrixConfig.getMatrixValue(""));
      event.toSendable().send();
  }

  /**
   * Runs for each animation frame and copies the value to the progress bar. At 100, whether from
   * the last frame or from animator.end(), it marks the animation done and calls reportEvent,
   * which can then leave the splash.
   */
  public static final void onAnimationUpdate(
      QMUIProgressBar progressbar,
      SplashPresenter controller,
      ValueAnimator valueAnimator) {
    final Object animatedValue = valueAnimator.getAnimatedValue();
    final int progress = (Integer) animatedValue;
    progressbar.setProgress(progress);
    if (progress >= 100) {
      controller.agreed.compareAndSet(false, true);
      controller.reportEvent(MatrixConfig.getMatrixValue(""));
    }
  }

  public void onCreate(Bundle savedInstanceState) {
    ServiceRegistry.ServiceRegistryChecks.checkRegistryBundle(this, savedInstanceState);
  }

  @Override
  public void onStart() {
    ServiceRegistry.ServiceRegistryChecks.checkRegistry(this);
  }

  /**
   * Stores the binding that startProgressAnimation needs, and sends a metric with the milliseconds
   * since StartupTimingHook's start time, narrowed to int.
   */
  public void onViewCreated(final RmcSplashUiActivitySplashBinding binding, final Bundle bundle) {
    this.binding = binding;
    final MetricEvent event = new MetricEvent();
    event.setMedium(MatrixConfig.getMatrixValue(""));
    event.setQuantity((int) (SystemClock.elapsedRealtime() - StartupTimingHook.companion.getStartTime()));
    event.toSendable().send();
  }

  @Override
  public void onResume() {
    ServiceRegistry.ServiceRegistryChecks.checkRegistryAttached(this);
  }

  public void onDestroy() {
    // Removes the mode listener and cancels the animation; cancel does not jump to 100, so
    // onAnimationUpdate will not finish the splash afterwards.
    ModeService.LOCATOR.getService().removeListener(this.onStateChanged);
    final ValueAnimator valueAnimator = this.animator;
    if (valueAnimator != null) {
      valueAnimator.cancel();
    }
    this.animator = null;
  }

  @Override
  public void onPause() {
    ServiceRegistry.ServiceRegistryChecks.checkRegistryDetached(this);
  }

  @Override
  public void onStop() {
    ServiceRegistry.ServiceRegistryChecks.checkRegistryReady(this);
  }

  /**
   * When the user has agreed, goes straight to startSplash. Otherwise it shows the dialog unless
   * the dialog is already showing, so repeated calls do not stack show requests; the agree button
   * later reaches startSplash through AgreeAction.
   */
  public final void checkPrivacy() {
    if (PrivacyAgreementChecker.companion.getChecker().isPrivacyAgreementAgreed(getAppContext())) {
      startSplash();
    } else if (!getDialog().isShowing()) {
      getDialog().setOnShowListener(SplashPresenter::onDialogShow);
      getDialog().show();
    }
  }

  public final void startSplash() {
    // The flag reads true when never written and is then saved as false, so only the first
    // startSplash sees firstRun true and skips the VIP preload.
    final boolean readBoolean = DataStoreHelper.readBoolean(MatrixConfig.getMatrixValue(""), true);
    this.firstRun = readBoolean;
    if (!readBoolean) {
      VipApi.preloadVipH5AndPreloadGoods$default(IapModule.companion.getInstance().getVipApi(), this.activity, null, 0, 6, null);
    }
    DataStoreHelper.saveBoolean(MatrixConfig.getMatrixValue(""), false);
    startProgressAnimation();
  }

  public final void startProgressAnimation() {
    RmcSplashUiActivitySplashBinding binding = this.binding;
    QMUIProgressBar progressbar = binding.progressbar;
    progressbar.setVisibility(View.VISIBLE);
    // Progress runs from 0 to 100 over a duration taken from the session's getStartTime value; the
    // mode request follows start, so its answer may arrive before or after the end.
    final ValueAnimator animator = ValueAnimator.ofInt(0, 100);
    this.animator = animator;
    animator.setDuration(SessionInfo.LOCATOR.getSession().getStartTime());
    progressbar.setMaxValue(100);
    progressbar.setType(2);
    animator.addUpdateListener(valueAnimator -> SplashPresenter.onAnimationUpdate(progressbar, SplashPresenter.this, valueAnimator));
    animator.start();
    ModeService.LOCATOR.getService().requestMode(getAppContext(), this.onStateChanged);
  }

  // Leaves only after the progress animation has completed; before that, a known mode ends the animation early.
  public final void reportEvent(final String label) {
    if (this.agreed.get()) {
      final ServiceUtils value = this.state.get();
      // No mode had arrived when the animation finished: stop listening, fall back to NATURAL and
      // leave. For example, a 3000 ms animation that ends before ModeService answers leaves as
      // NATURAL.
      if (value == null) {
        ModeService.LOCATOR.getService().removeListener(this.onStateChanged);
        ModeService.LOCATOR.getService().saveMode(getAppContext(), ServiceUtils.NATURAL);
        ModeHolder.INSTANCE.setMode(ServiceUtils.NATURAL);
        this.finishSplash();
      } else {
        switch (value) {
          case UNNATURAL:
            ModeService.LOCATOR.getService().saveMode(getAppContext(), ServiceUtils.UNNATURAL);
            ModeHolder.INSTANCE.setMode(ServiceUtils.UNNATURAL);
            this.finishSplash();
            break;
          case NATURAL:
            ModeService.LOCATOR.getService().saveMode(getAppContext(), ServiceUtils.NATURAL);
            ModeHolder.INSTANCE.setMode(ServiceUtils.NATURAL);
            this.finishSplash();
            break;
          // Other modes neither save nor leave; the splash waits for a later mode.
          default:
            break;
        }
      }
    } else {
      final ServiceUtils value = this.state.get();
      // Animation still running: a NATURAL or UNNATURAL mode ends it, and end() emits the value
      // 100. onAnimationUpdate then sets agreed and calls back into reportEvent, which takes the
      // first branch. For example, NATURAL arriving at 1500 ms of a 3000 ms animation leaves at
      // once as NATURAL.
      if (value != null) {
        switch (value) {
          case UNNATURAL:
          case NATURAL:
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
              valueAnimator.end();
            } else {
              // Without an animator there is nothing to end, so this throws
              // IllegalArgumentException; after onDestroy the field is null.
              throw new IllegalArgumentException(MatrixConfig.getMatrixValue(""));
            }
            break;
          default:
            break;
        }
      }
    }
  }

  public final void finishSplash() {
    // Reads back the stored mode; a null mode throws IllegalStateException before onFinish or
    // finish run.
    final ServiceUtils mode = ModeService.LOCATOR.getService().getMode(getAppContext());
    if (mode == null) {
      throw new IllegalStateException(MatrixConfig.getMatrixValue(""));
    }
    ModeService.LOCATOR.getService().reportMode(getAppContext(), mode);

    this.onFinish.invoke();
    this.activity.finish();
  }

  public final Context getAppContext() {
    Object value = this.appContext$delegate.getValue();
    return (Context) value;
  }

  public final PrivacyDialogProvider getDialog() {
    return (PrivacyDialogProvider) this.dialog$delegate.getValue();
  }

  private final class AppContextProvider extends Lambda implements Function0 {

    public Object invoke() {
      return getActivity(SplashPresenter.this).getApplicationContext();
    }

    AppContextProvider() {
      super(0);
    }
  }


  private final class DialogProvider extends Lambda implements Function0 {

    public Object invoke() {
      // getFactory throws ServiceNotFoundException when no DialogFactory is registered, which
      // surfaces on the first getDialog call.
      return PrivacyDialogProvider.DialogFactory.INSTANCE.getFactory()
          .create(
          getActivity(SplashPresenter.this),
          new AgreeAction(SplashPresenter.this),
          new DisagreeAction(SplashPresenter.this)
      );
    }

    DialogProvider() {
      super(0);
    }
  }

  private final class StateListener extends Lambda implements Function1 {

    public Object invoke(Object value) {
      onModeChanged((ServiceUtils) value);
      return Unit.INSTANCE;
    }

    public final void onModeChanged(ServiceUtils it) {
      // Stores the mode before reportEvent runs, so reportEvent reads the new value.
      getStateRef(SplashPresenter.this).set(it);
      reportEventStatic(SplashPresenter.this, MatrixConfig.getMatrixValue(""));
    }


    StateListener() {
      super(1);
    }
  }

  public static final class SplashPresenterFactory implements ServiceRegistry.RegistryListener {

    @NotNull
    public final SplashPresenter create(@NotNull SplashBaseActivity activity,
                                        @NotNull Function0<Unit> onFinish) {
      return new SplashPresenter(activity, onFinish);
    }

    public SplashPresenterFactory() {
    }

    /**
     * The marker is ignored; this delegates to the no-argument constructor.
     */
    public SplashPresenterFactory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
