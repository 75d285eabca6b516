/*
 * Binds a product item layout with a ConstraintLayout root and seven children: a background card,
 * four images and two text views. inflate builds the tree and forwards to bind, which resolves the
 * children by id in declaration order and constructs the binding only after all seven lookups
 * succeed. A missing child stops the sequence at that point and raises a NullPointerException
 * carrying its resource name.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ItemIndividualProductBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView bgCard;

  public final ImageView ivHeader;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view at its id must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  public final AppCompatImageView ivMakeFailed;

  public final ImageView ivProductCover;

  public final ImageView ivProductHighlight;

  public final TextView tvGenerateType;

  public final TextView tvTitle;

  public ItemIndividualProductBinding(ConstraintLayout rootView, CardView bgCard,
      ImageView ivHeader, AppCompatImageView ivMakeFailed, ImageView ivProductCover,
      ImageView ivProductHighlight, TextView tvGenerateType, TextView tvTitle) {
    this.rootView = rootView;
    this.bgCard = bgCard;
    this.ivHeader = ivHeader;
    this.ivMakeFailed = ivMakeFailed;
    this.ivProductCover = ivProductCover;
    this.ivProductHighlight = ivProductHighlight;
    this.tvGenerateType = tvGenerateType;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemIndividualProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemIndividualProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIndividualProductBinding bind(View rootView) {
    int id;
    // Each step first stores the id, then looks it up, then breaks out if absent; keeping that
    // order matters, since reordering would make the error name a different view than the one
    // missing.
    missingId: {
      id = R.id.cv;
      CardView bgCard = rootView.findViewById(id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.mp;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.mx;
      AppCompatImageView ivMakeFailed = rootView.findViewById(id);
      if (ivMakeFailed == null) {
        break missingId;
      }

      id = R.id.n_;
      ImageView ivProductCover = rootView.findViewById(id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.na;
      ImageView ivProductHighlight = rootView.findViewById(id);
      if (ivProductHighlight == null) {
        break missingId;
      }

      id = R.id.a2s;
      TextView tvGenerateType = rootView.findViewById(id);
      if (tvGenerateType == null) {
        break missingId;
      }

      id = R.id.a3b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, so callers can use every
      // field without null checks.
      return new ItemIndividualProductBinding((ConstraintLayout) rootView, bgCard, ivHeader,
          ivMakeFailed, ivProductCover, ivProductHighlight, tvGenerateType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
