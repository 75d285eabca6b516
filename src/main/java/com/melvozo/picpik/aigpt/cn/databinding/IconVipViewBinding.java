/*
 * Wraps a layout that consists of a single ImageView, exposing it both as the root and as ivVip.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class IconVipViewBinding implements ViewBinding {
  public final ImageView rootView;

  public final ImageView ivVip;

  public IconVipViewBinding(ImageView rootView, ImageView ivVip) {
    this.rootView = rootView;
    this.ivVip = ivVip;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static IconVipViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IconVipViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconVipViewBinding bind(View rootView) {
    // There is no child lookup, so this null check is the only validation; a root that is not an
    // ImageView fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivVip = (ImageView) rootView;

    // Both arguments are the same view.
    return new IconVipViewBinding((ImageView) rootView, ivVip);
  }
}
