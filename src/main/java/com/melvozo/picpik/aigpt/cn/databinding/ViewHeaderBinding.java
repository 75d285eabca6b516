/*
 * Wraps a layout that is merged straight into a given parent, so the holder's root is that parent
 * itself; bind only rejects null.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the layout's views to parent,
    // which is why parent, not the return value, is bound next.
    inflater.inflate(R.layout.we, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHeaderBinding(rootView);
  }
}
