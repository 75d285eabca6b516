/*
 * Gives typed access to a LinearLayout-rooted tree with the same ten required children, IDs,
 * lookup order and nested LayoutMineStartMakingBinding as FragmentMinePictureBinding; the two
 * differ only in the layout resource inflated, R.layout.co here. Callers either inflate through
 * one of the inflate overloads or hand an existing tree to bind, and either path yields a fresh
 * binding or a NullPointerException naming the first missing view.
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

public final class FragmentMineVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view found under R.id.f5, not that view itself.
   */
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

  public FragmentMineVideoBinding(@NonNull LinearLayout rootView,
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

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable, but combined with a true attachToParent a null parent fails inside
   * addView; with false it only serves to build LayoutParams.
   */
  @NonNull
  public static FragmentMineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.co, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, so when several views are missing only the
   * earliest in that order is reported.
   */
  @NonNull
  public static FragmentMineVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f5;
      View clStartMaking = rootView.findViewById(id);
      if (clStartMaking == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it runs even when a later
      // view turns out to be missing and the method then throws.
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

      return new FragmentMineVideoBinding((LinearLayout) rootView, binding_clStartMaking,
          ivMinePlaceHolder, llMinePicPikContent, loadingView, refreshLayout, rv, tvCommon,
          tvContentGenerating, tvGenerating, tvTotal);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
