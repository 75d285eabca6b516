/*
 * Holds a ConstraintLayout-rooted panel with two AppCompatTextView buttons, an avatar image, a
 * nested ConstraintLayout around it and a ProgressBar. inflate builds the tree and calls bind,
 * which fetches the five children in a fixed order. The holder is built only when all five are
 * found. A missing child ends the search at once and raises a NullPointerException carrying that
 * child's resource name.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSdEditSelectImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btGenerate;

  @NonNull
  public final AppCompatTextView btUpload;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * This is a ConstraintLayout inside the root, distinct from rootView; both share a type, so
   * mixing them up still compiles.
   */
  @NonNull
  public final ConstraintLayout llAvatar;

  @NonNull
  public final ProgressBar pbUploading;

  public ViewSdEditSelectImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btGenerate, @NonNull AppCompatTextView btUpload,
      @NonNull AppCompatImageView ivAvatar, @NonNull ConstraintLayout llAvatar,
      @NonNull ProgressBar pbUploading) {
    this.rootView = rootView;
    this.btGenerate = btGenerate;
    this.btUpload = btUpload;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.pbUploading = pbUploading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSdEditSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSdEditSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps parent-derived layout params on the root
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.wk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSdEditSelectImageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup. break leaves it with id set to
    // the failing id, for example R.id.qm when only the avatar container is missing, and the code
    // after the block turns that into an exception.
    missingId: {
      id = R.id.d9;
      AppCompatTextView btGenerate = rootView.findViewById(id);
      if (btGenerate == null) {
        break missingId;
      }

      id = R.id.de;
      AppCompatTextView btUpload = rootView.findViewById(id);
      if (btUpload == null) {
        break missingId;
      }

      id = R.id.nt;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.qm;
      ConstraintLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ui;
      ProgressBar pbUploading = rootView.findViewById(id);
      if (pbUploading == null) {
        break missingId;
      }

      return new ViewSdEditSelectImageBinding((ConstraintLayout) rootView, btGenerate, btUpload,
          ivAvatar, llAvatar, pbUploading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
