/*
 * Binds a banner item whose root is a CardView containing an image, a title and a FrameLayout for
 * video. inflate builds the tree and passes it to bind, which casts the root and then resolves the
 * three children in order, throwing on the first one absent.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeBannerBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup.
   */
  public final CardView bannerModelView;

  public final ShapeableImageView imageView;

  public final TextView title;

  public final FrameLayout videoPlayerLayout;

  public ItemHomeBannerBinding(CardView rootView, CardView bannerModelView,
      ShapeableImageView imageView, TextView title, FrameLayout videoPlayerLayout) {
    this.rootView = rootView;
    this.bannerModelView = bannerModelView;
    this.imageView = imageView;
    this.title = title;
    this.videoPlayerLayout = videoPlayerLayout;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemHomeBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.d0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeBannerBinding bind(View rootView) {
    // The cast runs before the labeled block, so a root of the wrong type fails with
    // ClassCastException rather than the missing-view message.
    CardView bannerModelView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.lj;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Unlike the other two children, this id is taken from a separate R class; the lookup still
      // succeeds only when the layout contains a view with that id.
      id = com.bun.miitmdid.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.a5v;
      FrameLayout videoPlayerLayout = rootView.findViewById(id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      return new ItemHomeBannerBinding((CardView) rootView, bannerModelView, imageView, title,
          videoPlayerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
