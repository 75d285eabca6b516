/*
 * Binds layout R.layout.bt, a ConstraintLayout that holds one ProgressBar, and exposes both as
 * final fields. inflate creates the tree and calls bind, which finds the bar by id or throws
 * naming that id.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  public DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView only when requested means parent can be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit. The break leads to the exception
    // carrying R.id.v2's name; otherwise the method returns from inside the block.
    missingId: {
      id = R.id.v2;
      ProgressBar progressBar = rootView.findViewById(R.id.v2);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast happens only after the bar is found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogLoadingBinding((ConstraintLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
