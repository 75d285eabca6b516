/*
 * Resolves nine required children of a FrameLayout-rooted tree into final fields: an app bar with
 * its collapsing toolbar, two RecyclerViews, a SmartRefreshLayout, a LoadingView, two image views
 * and a FrameLayout. Every inflate path ends in bind, which performs the lookups in declaration
 * order and throws NullPointerException naming the first ID it cannot find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vallarel.photo.ai.widget.LoadingView;
import com.quaterel.qhy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Several IDs used here, R.id.mv, R.id.r1, R.id.xe and R.id.xg, are also looked up by other
 * bindings in this package, so renaming one of them in the resources affects all of those bindings
 * at once.
 */
public final class FragmentSdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView ivListFrame;

  @NonNull
  public final ImageView ivTypeFrame;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final FrameLayout typeLayout;

  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * Argument order must match the order bind passes views in; recyclerView and typeRecyclerView
   * share a type, so swapping them would still compile.
   */
  public FragmentSdBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull AppCompatImageView ivListFrame, @NonNull ImageView ivTypeFrame,
      @NonNull LoadingView loading, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull FrameLayout typeLayout, @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivListFrame = ivListFrame;
    this.ivTypeFrame = ivTypeFrame;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.typeLayout = typeLayout;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML are not applied, since no
    // container exists to generate LayoutParams for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; the manual addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.cq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSdBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress; should R.id.a21 be missing, the six
    // earlier lookups have succeeded and the message names a21.
    missingId: {
      id = R.id.c2;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.mv;
      AppCompatImageView ivListFrame = rootView.findViewById(id);
      if (ivListFrame == null) {
        break missingId;
      }

      id = R.id.nl;
      ImageView ivTypeFrame = rootView.findViewById(id);
      if (ivTypeFrame == null) {
        break missingId;
      }

      id = R.id.r1;
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.xe;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.xg;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.a21;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.a59;
      FrameLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.a5b;
      RecyclerView typeRecyclerView = rootView.findViewById(id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a FrameLayout, and only after all nine
      // lookups have passed.
      return new FragmentSdBinding((FrameLayout) rootView, appbarLayout, ivListFrame, ivTypeFrame,
          loading, recyclerView, refreshLayout, toolbarLayout, typeLayout, typeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
