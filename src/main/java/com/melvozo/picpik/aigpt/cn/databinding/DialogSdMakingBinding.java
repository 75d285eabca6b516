/*
 * Gives typed references to a dialog layout with a retract text, a loading image, a progress text
 * and a title. Callers inflate through either inflate overload or hand an existing tree to bind,
 * which returns an instance only when all four ids resolve under that tree and otherwise throws
 * NullPointerException naming the missing id.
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

public final class DialogSdMakingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView btRetract;

  public final ImageView ivLoading;

  public final TextView tvProgress;

  public final TextView tvTitle;

  public DialogSdMakingBinding(ConstraintLayout rootView, TextView btRetract, ImageView ivLoading,
      TextView tvProgress, TextView tvTitle) {
    this.rootView = rootView;
    this.btRetract = btRetract;
    this.ivLoading = ivLoading;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogSdMakingBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static DialogSdMakingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.c0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSdMakingBinding bind(View rootView) {
    int id;
    missingId: {
      // findViewById checks rootView itself and all its descendants, so each view only needs to
      // lie somewhere in the tree.
      id = R.id.dc;
      TextView btRetract = rootView.findViewById(id);
      if (btRetract == null) {
        break missingId;
      }

      id = R.id.mw;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.a2y;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.a3b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSdMakingBinding((ConstraintLayout) rootView, btRetract, ivLoading, tvProgress,
          tvTitle);
    }
    // id still holds the value set just before the lookup that failed, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
