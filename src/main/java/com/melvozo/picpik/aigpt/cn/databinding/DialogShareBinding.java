/*
 * Gives typed references to a share dialog layout with a RecyclerView list, a cancel text, a title
 * and a plain View. Either inflate overload leads to bind, which returns an instance only when all
 * four views are found under the given root and otherwise throws NullPointerException naming the
 * missing id.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class DialogShareBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView shareRvList;

  public final TextView shareTvCancel;

  public final TextView shareTvTitle;

  /**
   * Typed as plain View, so any view class is accepted under this id.
   */
  public final View shareVLine;

  public DialogShareBinding(ConstraintLayout rootView, RecyclerView shareRvList,
      TextView shareTvCancel, TextView shareTvTitle, View shareVLine) {
    this.rootView = rootView;
    this.shareRvList = shareRvList;
    this.shareTvCancel = shareTvCancel;
    this.shareTvTitle = shareTvTitle;
    this.shareVLine = shareVLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so the returned view is the inflated layout itself and bind
    // searches from it; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.c5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogShareBinding bind(View rootView) {
    int id;
    // Stops at the first null lookup; id then holds that view's id for the message below.
    missingId: {
      id = R.id.z7;
      RecyclerView shareRvList = rootView.findViewById(id);
      if (shareRvList == null) {
        break missingId;
      }

      id = R.id.z8;
      TextView shareTvCancel = rootView.findViewById(id);
      if (shareTvCancel == null) {
        break missingId;
      }

      id = R.id.z9;
      TextView shareTvTitle = rootView.findViewById(id);
      if (shareTvTitle == null) {
        break missingId;
      }

      id = R.id.z_;
      View shareVLine = rootView.findViewById(id);
      if (shareVLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogShareBinding((ConstraintLayout) rootView, shareRvList, shareTvCancel,
          shareTvTitle, shareVLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
