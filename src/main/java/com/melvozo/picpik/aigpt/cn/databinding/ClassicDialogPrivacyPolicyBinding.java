/*
 * Binds a dialog layout rooted in a LinearLayout with a QMUIRoundButton for agreeing and text
 * views for the title, description and disagree text. inflate builds the tree and hands it to
 * bind, which resolves the four children in order and fails on the first one missing. The binding
 * only stores the views; it attaches no click handling to either choice.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ClassicDialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAgree;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  public ClassicDialogPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnAgree, @NonNull TextView tvDescription,
      @NonNull TextView tvDisagree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.tvDescription = tvDescription;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassicDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassicDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is manual below. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.aq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassicDialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the thrown message names the first absent view. The
    // agree button is checked first, so a layout missing every child reports the button's ID.
    int id;
    missingId: {
      id = R.id.dv;
      // The agree button is a QMUIRoundButton from the QMUI library. Any other class under this ID
      // fails with ClassCastException on assignment.
      QMUIRoundButton btnAgree = rootView.findViewById(R.id.dv);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.a41;
      TextView tvDescription = rootView.findViewById(R.id.a41);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.a42;
      TextView tvDisagree = rootView.findViewById(R.id.a42);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.a50;
      TextView tvTitle = rootView.findViewById(R.id.a50);
      if (tvTitle == null) {
        break missingId;
      }

      // Both choice views are checked before the binding is built, so a returned binding never
      // lacks either choice.
      return new ClassicDialogPrivacyPolicyBinding((LinearLayout) rootView, btnAgree, tvDescription,
          tvDisagree, tvTitle);
    }
    // Only reached through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
