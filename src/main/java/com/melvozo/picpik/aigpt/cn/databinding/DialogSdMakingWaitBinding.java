/*
 * Gives typed references to a waiting dialog layout with a retract text, a loading image, a tip
 * and a title. Inflating, with or without a parent, leads into bind, which returns a filled
 * instance or throws NullPointerException naming the first id it could not find.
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

public final class DialogSdMakingWaitBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView btRetract;

  public final ImageView ivLoading;

  public final TextView tvTip;

  public final TextView tvTitle;

  public DialogSdMakingWaitBinding(ConstraintLayout rootView, TextView btRetract,
      ImageView ivLoading, TextView tvTip, TextView tvTitle) {
    this.rootView = rootView;
    this.btRetract = btRetract;
    this.ivLoading = ivLoading;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogSdMakingWaitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSdMakingWaitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent, and bind
    // would treat the parent as the root.
    View root = inflater.inflate(R.layout.c2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSdMakingWaitBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id left on that view's id; when all
    // succeed, the method returns from inside the block.
    missingId: {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogSdMakingWaitBinding((ConstraintLayout) rootView, btRetract, ivLoading, tvTip,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
