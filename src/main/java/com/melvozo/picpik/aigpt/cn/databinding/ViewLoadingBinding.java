/*
 * Holds a ConstraintLayout-rooted loading layout made of an included sub-layout, wrapped in its
 * own DefaultDataEmptyBinding, plus a LottieAnimationView. bind first finds the included view and
 * binds it, then finds the animation view. Any id that is not found is reported by name through a
 * NullPointerException.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the nested holder produced by DefaultDataEmptyBinding.bind rather than the included
   * view itself.
   */
  @NonNull
  public final DefaultDataEmptyBinding layoutEmptyData;

  @NonNull
  public final LottieAnimationView loadingView;

  public ViewLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultDataEmptyBinding layoutEmptyData,
      @NonNull LottieAnimationView loadingView) {
    this.rootView = rootView;
    this.layoutEmptyData = layoutEmptyData;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p2;
      View layoutEmptyData = rootView.findViewById(id);
      if (layoutEmptyData == null) {
        break missingId;
      }
      // The nested bind runs before the animation view is looked up, so an exception from it
      // surfaces even when the animation view is also missing.
      DefaultDataEmptyBinding binding_layoutEmptyData = DefaultDataEmptyBinding.bind(layoutEmptyData);

      id = R.id.r2;
      LottieAnimationView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new ViewLoadingBinding((ConstraintLayout) rootView, binding_layoutEmptyData,
          loadingView);
    }
    // id holds whichever of R.id.p2 or R.id.r2 was last tried, so the message names the view that
    // stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
