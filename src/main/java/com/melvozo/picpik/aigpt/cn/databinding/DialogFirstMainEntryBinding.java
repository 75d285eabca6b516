/*
 * Binds layout R.layout.bp, a ConstraintLayout root that holds two image views. inflate inflates
 * the layout and passes the tree to bind, which finds both images by id and either builds the
 * binding or throws if one of them is absent.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class DialogFirstMainEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBg;

  public DialogFirstMainEntryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstMainEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstMainEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params. When attachToParent is
    // true, the view is added below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstMainEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. On a miss, id still holds the one that failed, for example
      // R.id.ma when only the background image is absent, and the code after the block turns it
      // into a resource name for the exception message.
      id = R.id.m6;
      ImageView iv = rootView.findViewById(R.id.m6);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ma;
      ImageView ivBg = rootView.findViewById(R.id.ma);
      if (ivBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a wrong root type
      // shows up here as a ClassCastException.
      return new DialogFirstMainEntryBinding((ConstraintLayout) rootView, iv, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
