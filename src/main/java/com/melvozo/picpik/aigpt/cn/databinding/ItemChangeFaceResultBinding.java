/*
 * Binds a result-item layout with a ConstraintLayout root and ten child views: a button, a
 * checkbox, two images, a card and five text views. inflate builds the tree and delegates to bind,
 * which resolves the children one at a time in declaration order and builds the binding only when
 * every lookup succeeds. Any absent child aborts binding with a NullPointerException naming that
 * child's resource.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChangeFaceResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnWatch;

  public final AppCompatCheckBox checkbox;

  public final ImageView ivImage;

  public final ImageView ivState;

  public final CardView llCardView;

  public final TextView tvState1;

  public final TextView tvState2;

  public final TextView tvState3;

  public final TextView tvTime;

  public final TextView tvTitle;

  public ItemChangeFaceResultBinding(ConstraintLayout rootView,
      AppCompatButton btnWatch, AppCompatCheckBox checkbox, ImageView ivImage,
      ImageView ivState, CardView llCardView, TextView tvState1,
      TextView tvState2, TextView tvState3, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.btnWatch = btnWatch;
    this.checkbox = checkbox;
    this.ivImage = ivImage;
    this.ivState = ivState;
    this.llCardView = llCardView;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemChangeFaceResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChangeFaceResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChangeFaceResultBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.du;
      // Typed as AppCompatButton, so the view at this id must be that class or a subclass, or the
      // cast of findViewById's generic result on assignment throws ClassCastException.
      AppCompatButton btnWatch = rootView.findViewById(id);
      if (btnWatch == null) {
        break missingId;
      }

      // This id comes from a different R class than the rest; the lookup still only succeeds if
      // the inflated layout contains a view carrying that id.
      id = com.bun.miitmdid.R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.mt;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.nh;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.pq;
      CardView llCardView = rootView.findViewById(id);
      if (llCardView == null) {
        break missingId;
      }

      // The three state TextViews are looked up consecutively; if the second is missing, id holds
      // R.id.a37 when the block breaks, and the message names that resource.
      id = R.id.a36;
      TextView tvState1 = rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.a37;
      TextView tvState2 = rootView.findViewById(id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.a38;
      TextView tvState3 = rootView.findViewById(id);
      if (tvState3 == null) {
        break missingId;
      }

      id = R.id.a39;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // R.id.a3b is also the title id in other bindings here; findViewById searches only this
      // root's subtree, so the reuse does not mix views across layouts.
      id = R.id.a3b;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChangeFaceResultBinding((ConstraintLayout) rootView, btnWatch, checkbox,
          ivImage, ivState, llCardView, tvState1, tvState2, tvState3, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
