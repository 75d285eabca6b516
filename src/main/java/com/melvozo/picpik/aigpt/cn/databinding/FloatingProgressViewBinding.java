/*
 * Binds a floating progress layout whose root is a LinearLayoutCompat holding a progress image and
 * a progress text. inflate builds the view tree and hands it to bind. bind resolves the two
 * children by id and wraps them, or throws a NullPointerException carrying the resource name of
 * the first child it could not find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class FloatingProgressViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPictureProgress;

  /**
   * Same object as rootView: bind passes the root for both fields rather than looking it up.
   */
  @NonNull
  public final LinearLayoutCompat llPictureGenerateState;

  @NonNull
  public final TextView tvPictureProgress;

  public FloatingProgressViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPictureProgress, @NonNull LinearLayoutCompat llPictureGenerateState,
      @NonNull TextView tvPictureProgress) {
    this.rootView = rootView;
    this.ivPictureProgress = ivPictureProgress;
    this.llPictureGenerateState = llPictureGenerateState;
    this.tvPictureProgress = tvPictureProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so adding happens only through the explicit addView
    // below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingProgressViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.of;
      ImageView ivPictureProgress = rootView.findViewById(id);
      if (ivPictureProgress == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is cast, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      LinearLayoutCompat llPictureGenerateState = (LinearLayoutCompat) rootView;

      id = R.id.a4h;
      TextView tvPictureProgress = rootView.findViewById(id);
      if (tvPictureProgress == null) {
        break missingId;
      }

      return new FloatingProgressViewBinding((LinearLayoutCompat) rootView, ivPictureProgress,
          llPictureGenerateState, tvPictureProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
