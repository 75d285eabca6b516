/*
 * Binds the fragment container of the VIP activity layout. inflate builds the layout unattached,
 * optionally adds it to a parent and passes the root to bind, which throws naming the id when the
 * container is absent.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilaria.lazyprofit.R;

/**
 * Views of layout cm_vip_bug_activity_layout: the root frame (baseView) and the container of the VIP fragment.
 */
public final class CmVipBugActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public CmVipBugActivityLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmVipBugActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmVipBugActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached so inflate returns this layout's root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.cm_vip_bug_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmVipBugActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the container is searched; baseView needs no lookup because it is the root view
      // itself.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // rootView and baseView are the same FrameLayout, so either field reaches the root; the cast
      // requires the layout's root to be a FrameLayout.
      return new CmVipBugActivityLayoutBinding((FrameLayout) rootView, (FrameLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
