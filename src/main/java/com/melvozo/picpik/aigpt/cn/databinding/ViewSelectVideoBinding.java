/*
 * Binds the player, its progress bar and two plain views of layout view_select_video. inflate
 * builds the layout unattached, optionally adds it to a parent and hands the root to bind. bind
 * looks up the four views in order and returns the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

/**
 * Views of layout view_select_video: the player, the layer under it and the progress bar over its background.
 */
public final class ViewSelectVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View progressBarBackground;

  @NonNull
  public final View underView;

  @NonNull
  public final StyledPlayerView videoPlayer;

  public ViewSelectVideoBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull View progressBarBackground, @NonNull View underView, @NonNull StyledPlayerView videoPlayer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarBackground = progressBarBackground;
    this.underView = underView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.view_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the break leaves id naming the view that was null; if
    // under_view is absent, video_player is never searched.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_background;
      // progress_bar_background and under_view are typed as plain View, so a view of any class
      // under those ids binds.
      View progressBarBackground = rootView.findViewById(id);
      if (progressBarBackground == null) {
        break missingId;
      }

      id = R.id.under_view;
      View underView = rootView.findViewById(id);
      if (underView == null) {
        break missingId;
      }

      id = R.id.video_player;
      StyledPlayerView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout for this cast.
      return new ViewSelectVideoBinding((FrameLayout) rootView, progressBar, progressBarBackground, underView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
