/*
 * Keeps typed references to the views of layout R.layout.bq: a ConstraintLayout root, a button, a
 * hint text and two plain views. inflate creates the tree and forwards it to bind. bind resolves
 * the children by id in order and returns a binding only when every one is present; otherwise it
 * throws and names the first id it could not find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class DialogFreeTrialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class that carries id k1 satisfies bind.
   */
  @NonNull
  public final View freeTrialBg;

  @NonNull
  public final Button freeTrialBtLogin;

  @NonNull
  public final TextView freeTrialTvHint;

  @NonNull
  public final View line;

  /**
   * The views are assigned as passed; the constructor does not check them, so callers other than
   * bind must supply non-null views themselves.
   */
  public DialogFreeTrialBinding(@NonNull ConstraintLayout rootView, @NonNull View freeTrialBg,
      @NonNull Button freeTrialBtLogin, @NonNull TextView freeTrialTvHint, @NonNull View line) {
    this.rootView = rootView;
    this.freeTrialBg = freeTrialBg;
    this.freeTrialBtLogin = freeTrialBtLogin;
    this.freeTrialTvHint = freeTrialTvHint;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, because attach is false. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.bq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeTrialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the thrown message can name it. findViewById checks
      // the root itself as well as its descendants, so a match on the root would also be accepted.
      id = R.id.k1;
      View freeTrialBg = rootView.findViewById(R.id.k1);
      if (freeTrialBg == null) {
        break missingId;
      }

      id = R.id.k2;
      Button freeTrialBtLogin = rootView.findViewById(R.id.k2);
      if (freeTrialBtLogin == null) {
        break missingId;
      }

      id = R.id.k3;
      TextView freeTrialTvHint = rootView.findViewById(R.id.k3);
      if (freeTrialTvHint == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      return new DialogFreeTrialBinding((ConstraintLayout) rootView, freeTrialBg, freeTrialBtLogin,
          freeTrialTvHint, line);
    }
    // getResourceName turns the numeric id into its full resource name. For example, when the hint
    // text is absent, the message is the fixed prefix followed by the name for k3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
