/*
 * Inflates a layout whose root is a FrameLayout and wraps it together with the one ImageView that
 * layout must contain. Both inflate overloads end in bind, which looks the image up by id. If the
 * image is absent, bind throws a NullPointerException naming the missing id; otherwise it builds
 * the holder around the root.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class SdTabGuideAnimationLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * Stores both views as given without checking them; bind is the path that verifies the image is
   * present.
   */
  public SdTabGuideAnimationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdTabGuideAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdTabGuideAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from the
    // parent, while leaving the actual add to the next step.
    View root = inflater.inflate(R.layout.vn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdTabGuideAnimationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mg;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      return new SdTabGuideAnimationLayoutBinding((FrameLayout) rootView, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
