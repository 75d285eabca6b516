/*
 * Wraps a ConstraintLayout-rooted tree holding one required RecyclerView found by R.id.xe. inflate
 * inflates R.layout.cs and passes the root to bind, which throws NullPointerException naming xe if
 * the RecyclerView is absent and ClassCastException if the root is not a ConstraintLayout.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class FragmentSdEditViewpagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSdEditViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSdEditViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSdEditViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot keeps the inflated root as the return value; attaching, when
    // requested, is left to addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSdEditViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.xe;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // With a single lookup, any break can only carry R.id.xe into the message below.
      return new FragmentSdEditViewpagerBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
