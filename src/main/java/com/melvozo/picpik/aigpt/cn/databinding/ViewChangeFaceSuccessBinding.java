/*
 * Builds a holder for a ConstraintLayout-rooted layout that holds a CardView and two ImageViews.
 * inflate creates the view tree, optionally adds it to a parent, then hands it to bind. bind finds
 * each child by id in a fixed order and throws a NullPointerException naming the first one not
 * found.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewChangeFaceSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvWatch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  public ViewChangeFaceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvWatch, @NonNull ImageView ivClose, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.cvWatch = cvWatch;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangeFaceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeFaceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wd, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeFaceSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed. For
    // example, if the card is found but the close image is not, id is R.id.mf and the message
    // carries that resource's name.
    missingId: {
      id = R.id.gb;
      CardView cvWatch = rootView.findViewById(id);
      if (cvWatch == null) {
        break missingId;
      }

      id = R.id.mf;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mt;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new ViewChangeFaceSuccessBinding((ConstraintLayout) rootView, cvWatch, ivClose,
          ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
