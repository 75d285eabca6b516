package app.base.ui;

import android.content.Context;

import androidx.annotation.NonNull;

public interface PrivacyAgreementChecker {
  void revokePrivacyAgreement(@NonNull Context context);
  void agreePrivacy(@NonNull Context context);
  boolean isPrivacyAgreementAgreed(@NonNull Context context);

  PrivacyCheckerCompanion companion = PrivacyCheckerCompanion.INSTANCE;

  final class PrivacyCheckerCompanion {
    public static final PrivacyCheckerCompanion INSTANCE = new PrivacyCheckerCompanion();

    public final PrivacyAgreementChecker getChecker() {
      return PrivacyPreferences.INSTANCE;
    }
  }
}
