/*
 * Gives typed references to a dialog layout with cancel and retake texts, a loading image, a tip
 * and a title. Both inflate overloads inflate without attaching, add the root to the parent when
 * asked, then call bind, which collects the five views and throws NullPointerException if any is
 * missing.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSdMakingErrorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView btCancel;

  public final TextView btRetake;

  public final ImageView ivLoading;

  public final TextView tvTip;

  public final TextView tvTitle;

  public DialogSdMakingErrorBinding(ConstraintLayout rootView, TextView btCancel, TextView btRetake,
      ImageView ivLoading, TextView tvTip, TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btRetake = btRetake;
    this.ivLoading = ivLoading;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogSdMakingErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSdMakingErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.c1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSdMakingErrorBinding bind(View rootView) {
    int id;
    // Lookups stop at the first null, so when several views are missing only the first in this
    // order is reported.
    missingId: {
      // Each result goes into a typed local, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      id = R.id.d8;
      TextView btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.db;
      TextView btRetake = rootView.findViewById(id);
      if (btRetake == null) {
        break missingId;
      }

      id = R.id.mw;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.a3_;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.a3b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSdMakingErrorBinding((ConstraintLayout) rootView, btCancel, btRetake,
          ivLoading, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
