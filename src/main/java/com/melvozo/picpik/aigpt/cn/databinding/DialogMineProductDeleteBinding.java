/*
 * Keeps the views of layout R.layout.bu: a ConstraintLayout root with two text views. Callers
 * either inflate the layout, which forwards to bind, or bind an existing tree. bind looks up both
 * texts by id and throws when either one is missing.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class DialogMineProductDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  public DialogMineProductDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineProductDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineProductDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, even when it is not attached, gives the inflated root matching layout params. The
    // later addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineProductDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run delete first, then title. If both are missing, only R.id.a2o is reported,
      // because the first break ends the block.
      id = R.id.a2o;
      TextView tvDelete = rootView.findViewById(R.id.a2o);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.a3b;
      TextView tvTitle = rootView.findViewById(R.id.a3b);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMineProductDeleteBinding((ConstraintLayout) rootView, tvDelete, tvTitle);
    }
    // getResourceName returns the stored id's full resource name, so the message identifies the
    // missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
