/*
 * Binds a fragment layout whose root is a ConstraintLayout holding a ViewPager2, giving typed
 * references so callers avoid repeated lookups. Callers either inflate through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentStoryDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, so no lookup can fail for it.
   */
  public final ConstraintLayout clForyouContainer;

  public final ViewPager2 storyViewpager2;

  public FragmentStoryDetailBinding(ConstraintLayout rootView, ConstraintLayout clForyouContainer, ViewPager2 storyViewpager2) {
    this.rootView = rootView;
    this.clForyouContainer = clForyouContainer;
    this.storyViewpager2 = storyViewpager2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentStoryDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStoryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
    // done explicitly below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStoryDetailBinding bind(View rootView) {
    ConstraintLayout clForyouContainer = (ConstraintLayout) rootView;

    int id;
    // The labeled block lets a failed lookup break out with id still holding the failing id, which
    // is then turned into a resource name for the exception message.
    missingId: {
      id = R.id.a0g;
      ViewPager2 storyViewpager2 = rootView.findViewById(id);
      if (storyViewpager2 == null) {
        break missingId;
      }

      return new FragmentStoryDetailBinding((ConstraintLayout) rootView, clForyouContainer,
          storyViewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
