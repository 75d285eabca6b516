/*
 * Holds a ConstraintLayout-rooted item containing a VideoRatioFrameLayout and a horizontal
 * ProgressBar. inflate builds the tree and passes it to bind. bind finds the two children by id
 * and throws a NullPointerException naming whichever is absent first.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallarel.photo.ai.template.widget.VideoRatioFrameLayout;
import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewItemVideoPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoRatioFrameLayout layoutContent;

  @NonNull
  public final ProgressBar progressHorizontal;

  public ViewItemVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoRatioFrameLayout layoutContent, @NonNull ProgressBar progressHorizontal) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.progressHorizontal = progressHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true needs a non-null parent. With false, a null parent is
   * allowed, and the root then gets no layout params from a parent.
   */
  @NonNull
  public static ViewItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p7;
      VideoRatioFrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // This id is taken from a different R class than the app's own R used for the other lookup;
      // the missing-view message still resolves its name through the root's resources.
      id = com.bun.miitmdid.R.id.progress_horizontal;
      ProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      // Reaching this point means both lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ViewItemVideoPlayBinding((ConstraintLayout) rootView, layoutContent,
          progressHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
