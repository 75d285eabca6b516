/*
 * Builds a typed holder over a view tree whose root is a LinearLayout, resolving ten required
 * children by ID plus a nested LayoutMineStartMakingBinding. Both inflate overloads funnel into
 * bind, which is the only place lookups happen, so an already inflated tree can be passed to bind
 * directly. A missing child stops binding with a NullPointerException naming it; otherwise each
 * call yields a new, independent binding.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.widget.LoadingView;
import com.quaterel.qhy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMinePictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutMineStartMakingBinding clStartMaking;

  @NonNull
  public final AppCompatImageView ivMinePlaceHolder;

  @NonNull
  public final LinearLayout llMinePicPikContent;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvContentGenerating;

  @NonNull
  public final TextView tvGenerating;

  @NonNull
  public final TextView tvTotal;

  /**
   * Assigns each argument as given; the NonNull annotations are not checked at runtime, so a
   * direct caller passing null ends up with a null field instead of an error.
   */
  public FragmentMinePictureBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMineStartMakingBinding clStartMaking,
      @NonNull AppCompatImageView ivMinePlaceHolder, @NonNull LinearLayout llMinePicPikContent,
      @NonNull LoadingView loadingView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TextView tvCommon, @NonNull TextView tvContentGenerating,
      @NonNull TextView tvGenerating, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clStartMaking = clStartMaking;
    this.ivMinePlaceHolder = ivMinePlaceHolder;
    this.llMinePicPikContent = llMinePicPikContent;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvCommon = tvCommon;
    this.tvContentGenerating = tvContentGenerating;
    this.tvGenerating = tvGenerating;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentMinePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies LayoutParams and
    // the call returns the inflated root itself, which bind needs; passing true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.cn, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePictureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break leaves it holding the first missing ID; if
    // R.id.n0 is absent, for example, the f5 lookup and nested bind have already run and the
    // exception names n0.
    missingId: {
      id = R.id.f5;
      View clStartMaking = rootView.findViewById(id);
      if (clStartMaking == null) {
        break missingId;
      }
      LayoutMineStartMakingBinding binding_clStartMaking = LayoutMineStartMakingBinding.bind(clStartMaking);

      id = R.id.n0;
      AppCompatImageView ivMinePlaceHolder = rootView.findViewById(id);
      if (ivMinePlaceHolder == null) {
        break missingId;
      }

      id = R.id.q0;
      LinearLayout llMinePicPikContent = rootView.findViewById(id);
      if (llMinePicPikContent == null) {
        break missingId;
      }

      id = R.id.r2;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.xg;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.xz;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.a3q;
      TextView tvCommon = rootView.findViewById(id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.a3t;
      TextView tvContentGenerating = rootView.findViewById(id);
      if (tvContentGenerating == null) {
        break missingId;
      }

      id = R.id.a2t;
      TextView tvGenerating = rootView.findViewById(id);
      if (tvGenerating == null) {
        break missingId;
      }

      id = R.id.a3c;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casting here throws ClassCastException when the root handed to bind is not a LinearLayout,
      // even if every lookup above succeeded.
      return new FragmentMinePictureBinding((LinearLayout) rootView, binding_clStartMaking,
          ivMinePlaceHolder, llMinePicPikContent, loadingView, refreshLayout, rv, tvCommon,
          tvContentGenerating, tvGenerating, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
