/*
 * Gives typed access to the views of layout R.layout.bv, a ConstraintLayout root whose children
 * are guide texts, a button and a card. inflate creates the view tree and calls bind, which
 * resolves the children by id in field order. The binding is built only when every lookup
 * succeeds. The first missing view ends the search and is named in a NullPointerException.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class DialogNotifiGuidLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView guideButtonCancel;

  /**
   * Declared as AppCompatButton while the cancel control is an AppCompatTextView. The generic
   * findViewById result is cast to the field type on assignment, so a layout using a different
   * class for this id fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton guideButtonOk;

  @NonNull
  public final CardView guideImage;

  @NonNull
  public final AppCompatTextView guideTips;

  @NonNull
  public final AppCompatTextView guideTips1;

  /**
   * Takes the views in field order and stores them unchecked; bind is the path that guarantees
   * they are non-null.
   */
  public DialogNotifiGuidLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView guideButtonCancel, @NonNull AppCompatButton guideButtonOk,
      @NonNull CardView guideImage, @NonNull AppCompatTextView guideTips,
      @NonNull AppCompatTextView guideTips1) {
    this.rootView = rootView;
    this.guideButtonCancel = guideButtonCancel;
    this.guideButtonOk = guideButtonOk;
    this.guideImage = guideImage;
    this.guideTips = guideTips;
    this.guideTips1 = guideTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifiGuidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifiGuidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params, because attach is false. addView then
    // attaches the view when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifiGuidLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if guideTips1 alone is missing, the four
    // earlier lookups succeed and id ends at R.id.ks when the block is left.
    missingId: {
      id = R.id.kn;
      AppCompatTextView guideButtonCancel = rootView.findViewById(R.id.kn);
      if (guideButtonCancel == null) {
        break missingId;
      }

      id = R.id.ko;
      AppCompatButton guideButtonOk = rootView.findViewById(R.id.ko);
      if (guideButtonOk == null) {
        break missingId;
      }

      id = R.id.kq;
      CardView guideImage = rootView.findViewById(R.id.kq);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.kr;
      AppCompatTextView guideTips = rootView.findViewById(R.id.kr);
      if (guideTips == null) {
        break missingId;
      }

      id = R.id.ks;
      AppCompatTextView guideTips1 = rootView.findViewById(R.id.ks);
      if (guideTips1 == null) {
        break missingId;
      }

      // The root cast waits until all five lookups pass, so a wrong root type only appears once
      // every child has been found.
      return new DialogNotifiGuidLayoutBinding((ConstraintLayout) rootView, guideButtonCancel,
          guideButtonOk, guideImage, guideTips, guideTips1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
