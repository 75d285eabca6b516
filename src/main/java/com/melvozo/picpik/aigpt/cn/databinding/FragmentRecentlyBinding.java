/*
 * Binds a ConstraintLayout-rooted tree to three required children, an ImageView, a RecyclerView
 * and a TextView, looked up by ID in bind, which every inflate path ends in. A missing child
 * throws NullPointerException naming its resource, and a root of any other type fails the cast
 * with ClassCastException.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class FragmentRecentlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvRecently;

  @NonNull
  public final TextView tvEmpty;

  public FragmentRecentlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvRecently, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rvRecently = rvRecently;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; attaching is done
    // separately by addView so that root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentlyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID, so breaking out leaves id on the missing one; if R.id.y0
    // is absent, the message names y0 even though ivEmpty was found.
    missingId: {
      id = R.id.mn;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.y0;
      RecyclerView rvRecently = rootView.findViewById(id);
      if (rvRecently == null) {
        break missingId;
      }

      id = R.id.a2q;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentRecentlyBinding((ConstraintLayout) rootView, ivEmpty, rvRecently, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
