/*
 * Binds a list item layout with a ConstraintLayout root, two CardViews, an ImageView and a
 * TextView. bind looks up the children in order after inflate creates the tree, and getRoot
 * returns rootView_, not rootView.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChangeAgeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root view here and as rootView, so both fields refer
   * to one object.
   */
  public final ConstraintLayout rootView_;

  public final CardView bgSelected;

  public final CardView cvPreview;

  public final ImageView ivPreview;

  /**
   * Not found by id: bind sets it from a cast of the root itself, so it never triggers the
   * missing-view error.
   */
  public final ConstraintLayout rootView;

  public final TextView tvAge;

  public ItemChangeAgeBinding(ConstraintLayout rootView_, CardView bgSelected,
      CardView cvPreview, ImageView ivPreview, ConstraintLayout rootView,
      TextView tvAge) {
    this.rootView_ = rootView_;
    this.bgSelected = bgSelected;
    this.cvPreview = cvPreview;
    this.ivPreview = ivPreview;
    this.rootView = rootView;
    this.tvAge = tvAge;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  public static ItemChangeAgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChangeAgeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching yields layout params from it; the explicit
    // addView that follows requires parent to be non-null.
    View root = inflater.inflate(R.layout.cy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChangeAgeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cu;
      CardView bgSelected = rootView.findViewById(id);
      if (bgSelected == null) {
        break missingId;
      }

      id = R.id.ga;
      CardView cvPreview = rootView.findViewById(id);
      if (cvPreview == null) {
        break missingId;
      }

      id = R.id.n9;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      // The cast sits between lookups but cannot break out of the block; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.a2f;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      return new ItemChangeAgeBinding((ConstraintLayout) rootView, bgSelected, cvPreview,
          ivPreview, root, tvAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
