/*
 * Binds a model item layout rooted at a CardView that holds two TextViews and a HomeModelView.
 * Both inflate overloads end in bind, which resolves the three children by id in order and returns
 * a binding only if all are found.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.vallarel.photo.ai.widget.HomeModelView;
import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeModelBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView itemModelName;

  public final TextView itemModelTry;

  public final HomeModelView modelView;

  public ItemHomeModelBinding(CardView rootView, TextView itemModelName,
      TextView itemModelTry, HomeModelView modelView) {
    this.rootView = rootView;
    this.itemModelName = itemModelName;
    this.itemModelTry = itemModelTry;
    this.modelView = modelView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemHomeModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeModelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; addView below performs
    // the attach, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.d1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeModelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.m2;
      TextView itemModelName = rootView.findViewById(id);
      if (itemModelName == null) {
        break missingId;
      }

      id = R.id.m3;
      TextView itemModelTry = rootView.findViewById(id);
      if (itemModelTry == null) {
        break missingId;
      }

      id = R.id.sg;
      // The custom view type must match what the layout declares at this id, since findViewById's
      // generic result is cast on assignment.
      HomeModelView modelView = rootView.findViewById(id);
      if (modelView == null) {
        break missingId;
      }

      return new ItemHomeModelBinding((CardView) rootView, itemModelName, itemModelTry, modelView);
    }
    // Resolves the id of the first missing child, captured when the block broke, to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
