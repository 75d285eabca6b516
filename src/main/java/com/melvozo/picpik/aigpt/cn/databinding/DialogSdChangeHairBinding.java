/*
 * Gives typed references to a dialog layout's cancel text, confirm text, image and title. Both
 * inflate overloads end in bind, which finds the four views by id and throws NullPointerException
 * when any is missing, so a returned instance never holds null fields.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSdChangeHairBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView btCancel;

  public final TextView btSure;

  public final AppCompatImageView iv;

  public final TextView tvTitle;

  public DialogSdChangeHairBinding(ConstraintLayout rootView, TextView btCancel, TextView btSure,
      AppCompatImageView iv, TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogSdChangeHairBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSdChangeHairBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater so that the inflated root, not the
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.bz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSdChangeHairBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it names the first view not found,
    // checked in the order cancel, confirm, image, title.
    missingId: {
      id = R.id.d8;
      TextView btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.dd;
      TextView btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.m6;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.a3b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogSdChangeHairBinding((ConstraintLayout) rootView, btCancel, btSure, iv,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
