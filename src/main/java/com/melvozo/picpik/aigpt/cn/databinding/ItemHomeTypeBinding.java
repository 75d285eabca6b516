/*
 * Binds a two-child item layout whose root is a RadiusCardView holding an ImageView and a
 * TextView. bind, reached directly or via inflate, looks up both children and throws, naming the
 * first one absent.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallarel.photo.ai.widget.RadiusCardView;
import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeTypeBinding implements ViewBinding {
  public final RadiusCardView rootView;

  public final ImageView imageView;

  public final TextView itemModelTypeName;

  public ItemHomeTypeBinding(RadiusCardView rootView, ImageView imageView,
      TextView itemModelTypeName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemModelTypeName = itemModelTypeName;
  }

  @Override
  public RadiusCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller is responsible for adding the returned
   * root to a hierarchy.
   */
  public static ItemHomeTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.d2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeTypeBinding bind(View rootView) {
    int id;
    missingId: {
      // R.id.lj is also used for the image in the banner binding; lookups are scoped to this
      // root's subtree, so sharing the id across layouts causes no cross-layout matches.
      id = R.id.lj;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.m4;
      TextView itemModelTypeName = rootView.findViewById(id);
      if (itemModelTypeName == null) {
        break missingId;
      }

      return new ItemHomeTypeBinding((RadiusCardView) rootView, imageView, itemModelTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
