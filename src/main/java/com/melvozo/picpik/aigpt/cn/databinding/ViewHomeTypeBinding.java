/*
 * Holds a ConstraintLayout-rooted layout with three CardViews and one AppCompatImageView.
 * Inflation goes through bind, which fetches the four children by id one after another. All four
 * must be present or a NullPointerException names the missing id. The root must also be a
 * ConstraintLayout, or the cast throws ClassCastException.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewHomeTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView changeFaceCustom;

  @NonNull
  public final CardView changeFashion;

  @NonNull
  public final CardView changeOldOrYoung;

  @NonNull
  public final AppCompatImageView ivChangeFaceCustom;

  public ViewHomeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView changeFaceCustom, @NonNull CardView changeFashion,
      @NonNull CardView changeOldOrYoung, @NonNull AppCompatImageView ivChangeFaceCustom) {
    this.rootView = rootView;
    this.changeFaceCustom = changeFaceCustom;
    this.changeFashion = changeFashion;
    this.changeOldOrYoung = changeOldOrYoung;
    this.ivChangeFaceCustom = ivChangeFaceCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, then added by hand only if
    // attachToParent is true, so a null parent is fine only with false.
    View root = inflater.inflate(R.layout.wf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first gap: if only the second card is absent, id is R.id.eq when the
    // block is left, and the later ids are never checked.
    missingId: {
      id = R.id.eo;
      CardView changeFaceCustom = rootView.findViewById(id);
      if (changeFaceCustom == null) {
        break missingId;
      }

      id = R.id.eq;
      CardView changeFashion = rootView.findViewById(id);
      if (changeFashion == null) {
        break missingId;
      }

      id = R.id.er;
      CardView changeOldOrYoung = rootView.findViewById(id);
      if (changeOldOrYoung == null) {
        break missingId;
      }

      id = R.id.md;
      AppCompatImageView ivChangeFaceCustom = rootView.findViewById(id);
      if (ivChangeFaceCustom == null) {
        break missingId;
      }

      return new ViewHomeTypeBinding((ConstraintLayout) rootView, changeFaceCustom, changeFashion,
          changeOldOrYoung, ivChangeFaceCustom);
    }
    // The numeric id is turned into its resource name through the root's resources, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
