/*
 * Holds typed references to the three child views of a grid item layout whose root is a
 * SquareRelativeLayout. inflate creates the view tree and hands it to bind, which looks up each
 * child by id and either returns a populated binding or throws.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class GvFilterImageBinding implements ViewBinding {
  public final SquareRelativeLayout rootView;

  public final ImageView fiv;

  public final ImageView ivDel;

  public final TextView tvDuration;

  public GvFilterImageBinding(SquareRelativeLayout rootView, ImageView fiv,
      ImageView ivDel, TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.tvDuration = tvDuration;
  }

  @Override
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  public static GvFilterImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GvFilterImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching lets it build layout params for the root; addView then
    // attaches only when asked, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.cu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GvFilterImageBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view; because id is reassigned
    // before each findViewById, it names exactly that view when control breaks out.
    missingId: {
      id = R.id.jr;
      ImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.o0;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.a43;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new GvFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
