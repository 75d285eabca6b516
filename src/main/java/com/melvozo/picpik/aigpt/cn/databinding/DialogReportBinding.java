/*
 * Gives typed references to the views of a dialog layout: a confirm button, a contact-info edit
 * field, a copy icon and five text views. Both inflate overloads inflate the layout and pass its
 * root to bind, which can also take a tree that is already inflated. Bind returns an instance only
 * when all eight views are found, so no field of a returned binding is ever null.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class DialogReportBinding implements ViewBinding {
  /**
   * Bind casts its argument to ConstraintLayout, so a tree with a different root type throws
   * ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final AppCompatButton btnConfirm;

  public final EditText etContactInfo;

  public final AppCompatImageView ivCopy;

  public final TextView tvContactInfo;

  public final AppCompatTextView tvLine1;

  public final AppCompatTextView tvLine2Start;

  public final AppCompatTextView tvTel;

  public final TextView tvTitle;

  public DialogReportBinding(ConstraintLayout rootView, AppCompatButton btnConfirm,
      EditText etContactInfo, AppCompatImageView ivCopy, TextView tvContactInfo,
      AppCompatTextView tvLine1, AppCompatTextView tvLine2Start, AppCompatTextView tvTel,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etContactInfo = etContactInfo;
    this.ivCopy = ivCopy;
    this.tvContactInfo = tvContactInfo;
    this.tvLine1 = tvLine1;
    this.tvLine2Start = tvLine2Start;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout parameters are not fitted to any container.
   */
  public static DialogReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent and bind
    // would search from the parent; attaching is done by hand below, and a true attachToParent
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogReportBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found, in the order
    // listed here.
    missingId: {
      id = R.id.dy;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.hu;
      EditText etContactInfo = rootView.findViewById(id);
      if (etContactInfo == null) {
        break missingId;
      }

      id = R.id.nw;
      AppCompatImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.a3r;
      TextView tvContactInfo = rootView.findViewById(id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.a47;
      AppCompatTextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.a48;
      AppCompatTextView tvLine2Start = rootView.findViewById(id);
      if (tvLine2Start == null) {
        break missingId;
      }

      id = R.id.a4u;
      AppCompatTextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.a50;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogReportBinding((ConstraintLayout) rootView, btnConfirm, etContactInfo, ivCopy,
          tvContactInfo, tvLine1, tvLine2Start, tvTel, tvTitle);
    }
    // For example, a tree lacking only the copy icon passes two checks, breaks at the third and
    // reports that icon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
