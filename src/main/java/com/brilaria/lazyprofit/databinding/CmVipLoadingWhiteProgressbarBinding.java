/*
 * Wraps the ProgressBar that makes up the whole cm_vip_loading_white_progressbar layout, built
 * either by inflating that layout or by binding a view that is already inflated.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilaria.lazyprofit.R;

/**
 * Tiền tố viewBinding trong file xml có tên cm_vip_loading_white_progressbar.xml
 */
public final class CmVipLoadingWhiteProgressbarBinding implements ViewBinding {

  /**
   * Layout cha trong tệp xml
   */
  @NonNull
  public final ProgressBar rootView;

  public CmVipLoadingWhiteProgressbarBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CmVipLoadingWhiteProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmVipLoadingWhiteProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that, so parent must not be
    // null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cm_vip_loading_white_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmVipLoadingWhiteProgressbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the progress bar, so no child lookup is needed; a root of any other
    // type fails this cast.
    return new CmVipLoadingWhiteProgressbarBinding((ProgressBar) rootView);
  }
}
