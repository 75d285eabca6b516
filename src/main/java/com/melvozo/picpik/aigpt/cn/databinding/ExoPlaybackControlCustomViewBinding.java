/*
 * Binds a playback-control layout that holds a pause image, a play image and a DefaultTimeBar, and
 * gives typed references to each. Both inflate overloads lead into bind. bind looks up every child
 * by id in a fixed order, then either builds the binding or throws a NullPointerException that
 * names the first id it could not find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.quaterel.qhy.R;

public final class ExoPlaybackControlCustomViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final DefaultTimeBar exoProgress;

  public ExoPlaybackControlCustomViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params; the
    // view is added by hand below. A true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.c8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlCustomViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that lookup.
    // Lookups run pause, play, progress, so when several are missing only the earliest is
    // reported.
    missingId: {
      id = R.id.io;
      ImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.ip;
      ImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.iu;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ExoPlaybackControlCustomViewBinding((FrameLayout) rootView, exoPause, exoPlay,
          exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
