/*
 * Binds the ps_complete_selected_layout layout by inflating it into a given parent and then
 * binding that parent, so getRoot returns the parent. bind finds the complete and select-number
 * text views by id and throws a NullPointerException naming the first one missing.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

import androidx.viewbinding.ViewBinding;

public final class PsCompleteSelectedLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MediumBoldTextView psTvComplete;

  @NonNull
  public final MediumBoldTextView psTvSelectNum;

  public PsCompleteSelectedLayoutBinding(@NonNull View rootView,
      @NonNull MediumBoldTextView psTvComplete, @NonNull MediumBoldTextView psTvSelectNum) {
    this.rootView = rootView;
    this.psTvComplete = psTvComplete;
    this.psTvSelectNum = psTvSelectNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCompleteSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added to it and the binding is built on
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root attaches the inflated views to parent, which is why bind gets parent and not
    // a returned view.
    inflater.inflate(R.layout.ps_complete_selected_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PsCompleteSelectedLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used in the error when it is missing
    int id;
    // If ps_tv_complete is found and ps_tv_select_num is not, id still holds ps_tv_select_num and
    // the error names it.
    missingId: {
      id = R.id.ps_tv_complete;
      MediumBoldTextView psTvComplete = rootView.findViewById(id);
      if (psTvComplete == null) {
        break missingId;
      }

      id = R.id.ps_tv_select_num;
      MediumBoldTextView psTvSelectNum = rootView.findViewById(id);
      if (psTvSelectNum == null) {
        break missingId;
      }

      // No cast is applied, so a root of any view type is accepted.
      return new PsCompleteSelectedLayoutBinding(rootView, psTvComplete, psTvSelectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
