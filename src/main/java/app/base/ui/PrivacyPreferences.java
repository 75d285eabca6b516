/*
 * Persists the privacy agreement as one boolean in a private SharedPreferences file. Reads and
 * both writes run under one static ReentrantLock. The SharedPreferences object is opened once,
 * from the first context passed in, and is reused for every later call whatever context that call
 * gives.
 */
package app.base.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ai.picture.MatrixConfig;

import java.util.concurrent.locks.ReentrantLock;

public final class PrivacyPreferences implements PrivacyAgreementChecker {

  public static final String prefsFileName = MatrixConfig.getMatrixValue("");
  public static final String agreedKey = MatrixConfig.getMatrixValue("");

  @Nullable
  public static volatile SharedPreferences sharedPreferences;
  public static final PrivacyPreferences INSTANCE = new PrivacyPreferences();
  public static final ReentrantLock lock = new ReentrantLock();

  @Override
  public void revokePrivacyAgreement(@NonNull final Context context) {
    lock.lock();
    try {
      final SharedPreferences.Editor editor = INSTANCE.getPreferences(context).edit();
      editor.putBoolean(agreedKey, false);
      // apply() updates memory at once and writes the file in the background, so a following
      // isPrivacyAgreementAgreed already sees the new value.
      editor.apply();
    } finally {
      lock.unlock();
    }
  }

  @Override
  public void agreePrivacy(@NonNull final Context context) {
    lock.lock();
    try {
      final SharedPreferences.Editor editor = INSTANCE.getPreferences(context).edit();
      editor.putBoolean(agreedKey, true);
      editor.apply();
    } finally {
      lock.unlock();
    }
  }

  public final SharedPreferences getPreferences(final Context context) {
    // Double-checked initialisation: the volatile field lets the unsynchronised first check see a
    // fully set reference.
    if (sharedPreferences == null) {
      synchronized (this) {
        if (sharedPreferences == null) {
          sharedPreferences = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        }
      }
    }
    return sharedPreferences;
  }

  @Override
  public boolean isPrivacyAgreementAgreed(@NonNull final Context context) {
    lock.lock();
    try {
      // A missing key reads as false, so a fresh install counts as not agreed.
      return INSTANCE.getPreferences(context).getBoolean(agreedKey, false);
    } finally {
      lock.unlock();
    }
  }
}
