/*
 * Holds typed references to a list screen's views under a ConstraintLayout root: back and frame
 * images, a LoadingView, a RecyclerView, a SmartRefreshLayout and a title. The inflate overloads
 * create the tree and call bind. bind looks up the six children by id in field order and builds
 * the instance, or throws a NullPointerException naming the first id with no view.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.widget.LoadingView;
import com.quaterel.qhy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityModelListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivListFrame;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  public ActivityModelListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivListFrame, @NonNull LoadingView loading,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivListFrame = ivListFrame;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so root is always this layout's own root. A true
    // attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.a_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Example: if ivBack and ivListFrame resolve but R.id.r1 finds nothing, id is R.id.r1 at the
      // break. The LoadingView and later views are never searched, and the message names that
      // resource.
      id = R.id.m_;
      ImageView ivBack = rootView.findViewById(R.id.m_);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mv;
      ImageView ivListFrame = rootView.findViewById(R.id.mv);
      if (ivListFrame == null) {
        break missingId;
      }

      id = R.id.r1;
      LoadingView loading = rootView.findViewById(R.id.r1);
      if (loading == null) {
        break missingId;
      }

      id = R.id.xe;
      // recyclerView and refreshLayout are found independently by id; nothing here checks how they
      // are nested.
      RecyclerView recyclerView = rootView.findViewById(R.id.xe);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.xg;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.xg);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.a3b;
      TextView tvTitle = rootView.findViewById(R.id.a3b);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root class throws
      // ClassCastException only at this final step.
      return new ActivityModelListBinding((ConstraintLayout) rootView, ivBack, ivListFrame, loading,
          recyclerView, refreshLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
