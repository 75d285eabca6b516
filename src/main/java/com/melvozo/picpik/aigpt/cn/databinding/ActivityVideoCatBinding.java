/*
 * Collects the views of a layout rooted in a ConstraintLayout, including a CatVideoLayout, a
 * progress container, several time text views, a RecyclerView and a VideoPlayerView. Callers get
 * the binding from inflate, which builds the tree and calls bind, or by calling bind on an
 * existing root. bind resolves each child in a fixed order and fails on the first one that is
 * absent. The object only holds references; it sets no adapter, listener or text on any view.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.template.widget.VideoPlayerView;
import com.vallarel.photo.ai.widget.CatVideoLayout;
import com.quaterel.qhy.R;

public final class ActivityVideoCatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CatVideoLayout catVideoLayout;

  @NonNull
  public final ConstraintLayout catVideoProgress;

  @NonNull
  public final AppCompatImageView ivIconBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton videoCatBt;

  @NonNull
  public final AppCompatTextView videoCatEndTime;

  @NonNull
  public final AppCompatTextView videoCatStartTime;

  @NonNull
  public final AppCompatTextView videoCurrentTime;

  @NonNull
  public final AppCompatTextView videoCutTip;

  @NonNull
  public final AppCompatTextView videoDurationTime;

  @NonNull
  public final RecyclerView videoFrameList;

  @NonNull
  public final VideoPlayerView videoPlay;

  /**
   * Plain assignment with no checks. Only bind guarantees that none of these arguments is null.
   */
  public ActivityVideoCatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CatVideoLayout catVideoLayout, @NonNull ConstraintLayout catVideoProgress,
      @NonNull AppCompatImageView ivIconBack, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton videoCatBt, @NonNull AppCompatTextView videoCatEndTime,
      @NonNull AppCompatTextView videoCatStartTime, @NonNull AppCompatTextView videoCurrentTime,
      @NonNull AppCompatTextView videoCutTip, @NonNull AppCompatTextView videoDurationTime,
      @NonNull RecyclerView videoFrameList, @NonNull VideoPlayerView videoPlay) {
    this.rootView = rootView;
    this.catVideoLayout = catVideoLayout;
    this.catVideoProgress = catVideoProgress;
    this.ivIconBack = ivIconBack;
    this.progressBar = progressBar;
    this.videoCatBt = videoCatBt;
    this.videoCatEndTime = videoCatEndTime;
    this.videoCatStartTime = videoCatStartTime;
    this.videoCurrentTime = videoCurrentTime;
    this.videoCutTip = videoCutTip;
    this.videoDurationTime = videoDurationTime;
    this.videoFrameList = videoFrameList;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller must add getRoot to a
    // hierarchy or use it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is the
    // layout root and not the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.al, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCatBinding bind(@NonNull View rootView) {
    // The last assigned ID names the missing view in the error message. For example, if
    // catVideoLayout and progressBar are both absent, the first lookup breaks and the message
    // names only the catVideoLayout ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with one shared error
    // path instead of repeating it after every lookup.
    missingId: {
      id = R.id.ec;
      CatVideoLayout catVideoLayout = rootView.findViewById(R.id.ec);
      if (catVideoLayout == null) {
        break missingId;
      }

      id = R.id.ed;
      ConstraintLayout catVideoProgress = rootView.findViewById(R.id.ed);
      if (catVideoProgress == null) {
        break missingId;
      }

      id = R.id.o4;
      AppCompatImageView ivIconBack = rootView.findViewById(R.id.o4);
      if (ivIconBack == null) {
        break missingId;
      }

      id = R.id.v2;
      ProgressBar progressBar = rootView.findViewById(R.id.v2);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.a5w;
      AppCompatButton videoCatBt = rootView.findViewById(R.id.a5w);
      if (videoCatBt == null) {
        break missingId;
      }

      id = R.id.a5x;
      AppCompatTextView videoCatEndTime = rootView.findViewById(R.id.a5x);
      if (videoCatEndTime == null) {
        break missingId;
      }

      id = R.id.a5y;
      AppCompatTextView videoCatStartTime = rootView.findViewById(R.id.a5y);
      if (videoCatStartTime == null) {
        break missingId;
      }

      id = R.id.a5z;
      AppCompatTextView videoCurrentTime = rootView.findViewById(R.id.a5z);
      if (videoCurrentTime == null) {
        break missingId;
      }

      id = R.id.a60;
      AppCompatTextView videoCutTip = rootView.findViewById(R.id.a60);
      if (videoCutTip == null) {
        break missingId;
      }

      id = R.id.a63;
      AppCompatTextView videoDurationTime = rootView.findViewById(R.id.a63);
      if (videoDurationTime == null) {
        break missingId;
      }

      id = R.id.a64;
      RecyclerView videoFrameList = rootView.findViewById(R.id.a64);
      if (videoFrameList == null) {
        break missingId;
      }

      id = R.id.a66;
      // A view under this ID that is not a VideoPlayerView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      VideoPlayerView videoPlay = rootView.findViewById(R.id.a66);
      if (videoPlay == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A root that is not a
      // ConstraintLayout therefore fails here, after all the lookups have run.
      return new ActivityVideoCatBinding((ConstraintLayout) rootView, catVideoLayout,
          catVideoProgress, ivIconBack, progressBar, videoCatBt, videoCatEndTime, videoCatStartTime,
          videoCurrentTime, videoCutTip, videoDurationTime, videoFrameList, videoPlay);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID has no entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
