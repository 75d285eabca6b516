/*
 * Contract for storing and reading whether the user agreed to the privacy terms, with a companion
 * that always resolves to the PrivacyPreferences singleton.
 */
package app.base.ui;

import android.content.Context;

import androidx.annotation.NonNull;

public interface PrivacyAgreementChecker {
  void revokePrivacyAgreement(@NonNull Context context);
  void agreePrivacy(@NonNull Context context);
  boolean isPrivacyAgreementAgreed(@NonNull Context context);

  /**
   * Every caller shares this companion, and getChecker hands back the same
   * PrivacyPreferences.INSTANCE each time.
   */
  PrivacyCheckerCompanion companion = PrivacyCheckerCompanion.INSTANCE;

  // The checker under the name the application class uses.
  static PrivacyAgreementChecker getInstance() {
    return companion.getChecker();
  }

  final class PrivacyCheckerCompanion {
    public static final PrivacyCheckerCompanion INSTANCE = new PrivacyCheckerCompanion();

    public final PrivacyAgreementChecker getChecker() {
      return PrivacyPreferences.INSTANCE;
    }
  }
}
