/*
 * Agree callback handed to the privacy dialog: when invoked it sends an analytics event, stores
 * the agreement, notifies AgreementHandler and then starts the splash progress.
 */
package app.splash.controller;

import app.base.ui.PrivacyAgreementChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import module.base.mode.AgreementHandler;
import analytics.event.DetailedEvent;

import app.ai.picture.MatrixConfig;

public final class AgreeAction extends Lambda implements Function0 {

  public final SplashPresenter presenter;

  @Override
  public Object invoke() {
    perform();
    return Unit.INSTANCE;
  }

  public final void perform() {
    final DetailedEvent event = new DetailedEvent();
    event.setMedium(MatrixConfig.getMatrixValue(""));
    event.setLabel(MatrixConfig.getMatrixValue(""));
    event.toSendable().send();
    // The agreement is saved before startSplash, so a later checkPrivacy skips the dialog.
    PrivacyAgreementChecker.companion.getChecker().agreePrivacy(SplashPresenter.getContext(this.presenter));
    AgreementHandler.INSTANCE.onAgreed();
    SplashPresenter.startSplashFromDialog(this.presenter);
  }

  public AgreeAction(SplashPresenter presenter) {
    // Arity 0 for the Kotlin Lambda base.
    super(0);
    this.presenter = presenter;
  }
}
