/*
 * Holds typed references to a detail screen's views under a ConstraintLayout root, among them an
 * IAPBlurView, a VideoPlayerView, a horizontal ProgressBar and a RecyclerView. Either inflate
 * overload builds the tree and hands its root to bind, which finds the fourteen children by id one
 * after another and passes them to the constructor. A child that is absent stops the search and
 * produces a NullPointerException naming its id. A child of the wrong class fails with
 * ClassCastException instead.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.iap.IAPBlurView;
import com.vallarel.photo.ai.template.widget.VideoPlayerView;
import com.quaterel.qhy.R;

public final class ActivityMyWorksDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IAPBlurView blurView;

  /**
   * Declared as plain View, so any view class with this id is accepted; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View bottomBgView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMyworks;

  @NonNull
  public final FrameLayout llBlur;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llReform;

  @NonNull
  public final VideoPlayerView playerView;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RecyclerView rvMyworks;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns each view without checks. The parameter order must match the fields, and bind follows
   * that order when it calls this.
   */
  public ActivityMyWorksDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IAPBlurView blurView, @NonNull View bottomBgView, @NonNull TextView btnSave,
      @NonNull TextView btnShare, @NonNull ImageView imageView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMyworks, @NonNull FrameLayout llBlur,
      @NonNull LinearLayoutCompat llDelete, @NonNull LinearLayoutCompat llReform,
      @NonNull VideoPlayerView playerView, @NonNull ProgressBar progressHorizontal,
      @NonNull RecyclerView rvMyworks, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomBgView = bottomBgView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivMyworks = ivMyworks;
    this.llBlur = llBlur;
    this.llDelete = llDelete;
    this.llReform = llReform;
    this.playerView = playerView;
    this.progressHorizontal = progressHorizontal;
    this.rvMyworks = rvMyworks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so root is this layout's root even when parent is
    // given. The manual addView follows only when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.aa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorksDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each search is what lets the break report the failed view. If blurView
      // and bottomBgView resolve but R.id.dz does not, the break leaves id as R.id.dz and the
      // eleven later views are never looked up.
      id = R.id.cw;
      IAPBlurView blurView = rootView.findViewById(R.id.cw);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.d0;
      View bottomBgView = rootView.findViewById(R.id.d0);
      if (bottomBgView == null) {
        break missingId;
      }

      id = R.id.dz;
      TextView btnSave = rootView.findViewById(R.id.dz);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.e0;
      TextView btnShare = rootView.findViewById(R.id.e0);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.lj;
      ImageView imageView = rootView.findViewById(R.id.lj);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nu;
      AppCompatImageView ivBack = rootView.findViewById(R.id.nu);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.o9;
      AppCompatImageView ivMyworks = rootView.findViewById(R.id.o9);
      if (ivMyworks == null) {
        break missingId;
      }

      id = R.id.pn;
      FrameLayout llBlur = rootView.findViewById(R.id.pn);
      if (llBlur == null) {
        break missingId;
      }

      id = R.id.qq;
      LinearLayoutCompat llDelete = rootView.findViewById(R.id.qq);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.qv;
      LinearLayoutCompat llReform = rootView.findViewById(R.id.qv);
      if (llReform == null) {
        break missingId;
      }

      id = R.id.uv;
      VideoPlayerView playerView = rootView.findViewById(R.id.uv);
      if (playerView == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from com.bun.miitmdid.R rather than the
      // com.quaterel.qhy.R used elsewhere; it still passes through the same null check and error
      // path.
      id = com.bun.miitmdid.R.id.progress_horizontal;
      ProgressBar progressHorizontal = rootView.findViewById(com.bun.miitmdid.R.id.progress_horizontal);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.y1;
      RecyclerView rvMyworks = rootView.findViewById(R.id.y1);
      if (rvMyworks == null) {
        break missingId;
      }

      id = R.id.a50;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.a50);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all fourteen lookups succeeded; the root cast here throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new ActivityMyWorksDetailBinding((ConstraintLayout) rootView, blurView, bottomBgView,
          btnSave, btnShare, imageView, ivBack, ivMyworks, llBlur, llDelete, llReform, playerView,
          progressHorizontal, rvMyworks, tvTitle);
    }
    // The resource name for id, the last one set before the break, becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
