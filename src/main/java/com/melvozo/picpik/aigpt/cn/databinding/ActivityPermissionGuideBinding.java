/*
 * Binds a two-view layout, an AppCompatImageView and an AppCompatTextView, under a
 * ConstraintLayout root. The inflate overloads create the tree and call bind, which finds both
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class ActivityPermissionGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView notifyImg;

  @NonNull
  public final AppCompatTextView notifyTips;

  public ActivityPermissionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView notifyImg, @NonNull AppCompatTextView notifyTips) {
    this.rootView = rootView;
    this.notifyImg = notifyImg;
    this.notifyTips = notifyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. When attachToParent is true the root is added to
    // parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If this view is missing, the break happens with id still R.id.tu, so notifyTips is not
      // looked up and the message names R.id.tu's resource.
      id = R.id.tu;
      AppCompatImageView notifyImg = rootView.findViewById(R.id.tu);
      if (notifyImg == null) {
        break missingId;
      }

      id = R.id.tw;
      AppCompatTextView notifyTips = rootView.findViewById(R.id.tw);
      if (notifyTips == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root class throws ClassCastException
      // here, after both children were found.
      return new ActivityPermissionGuideBinding((ConstraintLayout) rootView, notifyImg, notifyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
