/*
 * Wraps a FrameLayout-rooted layout with three TextViews, resolved by id in bind after either
 * inflate overload creates the tree. A binding is only returned when all three views exist;
 * otherwise bind throws, naming the first missing id.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class IapBlurBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView btn;

  public final TextView tvContent;

  public final TextView tvTitle;

  public IapBlurBinding(FrameLayout rootView, TextView btn, TextView tvContent,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static IapBlurBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static IapBlurBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IapBlurBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dk;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.a2l;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.a3b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IapBlurBinding((FrameLayout) rootView, btn, tvContent, tvTitle);
    }
    // getResourceName converts the numeric id left over from the failed step into its resource
    // name, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
