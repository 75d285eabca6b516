/*
 * Holds typed references to a photo picking screen's views under a ConstraintLayout root: a
 * FrameLayout container, back and tips images, a LinearLayout, a MagicIndicator and a ViewPager2.
 * Either inflate overload builds the tree and passes it to bind. bind finds the six children by id
 * in field order and constructs the instance, stopping at the first absent id with a
 * NullPointerException that names it.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaterel.qhy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPickPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 vpPickPhoto;

  public ActivityPickPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack, @NonNull ImageView ivTips,
      @NonNull LinearLayout llTab, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager2 vpPickPhoto) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivTips = ivTips;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.vpPickPhoto = vpPickPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, root is always this layout's root. attachToParent true
    // adds it to parent afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with R.id.jz and R.id.m_ resolved but R.id.ni absent, id is R.id.ni at the break.
   * llTab and the later views are skipped, and the message names R.id.ni's resource.
   */
  @NonNull
  public static ActivityPickPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.jz;
      FrameLayout fragmentContainer = rootView.findViewById(R.id.jz);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.m_;
      ImageView ivBack = rootView.findViewById(R.id.m_);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ni;
      ImageView ivTips = rootView.findViewById(R.id.ni);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.qd;
      LinearLayout llTab = rootView.findViewById(R.id.qd);
      if (llTab == null) {
        break missingId;
      }

      // tabLayout and vpPickPhoto are only located here; bind does not connect the indicator to
      // the pager.
      id = R.id.a0s;
      MagicIndicator tabLayout = rootView.findViewById(R.id.a0s);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.a6k;
      ViewPager2 vpPickPhoto = rootView.findViewById(R.id.a6k);
      if (vpPickPhoto == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException
      // unless rootView is a ConstraintLayout.
      return new ActivityPickPhotoBinding((ConstraintLayout) rootView, fragmentContainer, ivBack,
          ivTips, llTab, tabLayout, vpPickPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
