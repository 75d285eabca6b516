/*
 * Holds a LinearLayoutCompat row made of two ImageViews around a TextView. inflate creates the
 * row, adds it to a parent on request and calls bind. bind looks the three children up by id,
 * stops at the first one missing and reports it by resource name in a NullPointerException.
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

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSelectCountBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Held as an ImageView, so the view under R.id.a2e must be an ImageView or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAddCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView tvReduceCount;

  public ViewSelectCountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView tvAddCount, @NonNull TextView tvCount,
      @NonNull ImageView tvReduceCount) {
    this.rootView = rootView;
    this.tvAddCount = tvAddCount;
    this.tvCount = tvCount;
    this.tvReduceCount = tvReduceCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run in the order add, count, reduce; if the add image is absent, the
      // method fails without checking the other two.
      id = R.id.a2e;
      ImageView tvAddCount = rootView.findViewById(id);
      if (tvAddCount == null) {
        break missingId;
      }

      id = R.id.a2m;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.a2z;
      ImageView tvReduceCount = rootView.findViewById(id);
      if (tvReduceCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every child is found, so a root of the
      // wrong type surfaces as ClassCastException rather than as the missing-view error.
      return new ViewSelectCountBinding((LinearLayoutCompat) rootView, tvAddCount, tvCount,
          tvReduceCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
