/*
 * Binds a layout made of one StyledPlayerView with nothing inside it, so rootView and playerView
 * are the same object. inflate creates the view, optionally adds it to a parent, then bind checks
 * for null and casts.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewModelVideoBinding implements ViewBinding {
  @NonNull
  public final StyledPlayerView rootView;

  @NonNull
  public final StyledPlayerView playerView;

  public ViewModelVideoBinding(@NonNull StyledPlayerView rootView,
      @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public StyledPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModelVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModelVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true needs a non-null parent, because addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.wj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModelVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type fails here with ClassCastException before a holder is built.
    StyledPlayerView playerView = (StyledPlayerView) rootView;

    return new ViewModelVideoBinding((StyledPlayerView) rootView, playerView);
  }
}
