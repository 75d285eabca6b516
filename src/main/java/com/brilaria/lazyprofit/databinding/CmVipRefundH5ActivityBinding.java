/*
 * Gives typed access to the views of the refund web page layout, found by ID under a
 * RelativeLayout root. Both inflate methods end in bind, which looks up each required child in a
 * fixed order. It either returns a binding that holds all of them or throws, naming the first one
 * it could not find, and the included title bar is wrapped in its own binding.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilaria.lazyprofit.R;
import com.brilaria.lazyprofit.view.WhiteProgressBar;

/**
 * Views of layout cm_vip_refund_h5_activity: the progress bar, the included store title bar, the
 * loading text and the container of the refund web view.
 */
public final class CmVipRefundH5ActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WhiteProgressBar circleProgressBar;

  @NonNull
  public final CmVipLayoutTitlebarStoreBinding titleBarLayout;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final RelativeLayout webContainer;

  public CmVipRefundH5ActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull WhiteProgressBar circleProgressBar,
      @NonNull CmVipLayoutTitlebarStoreBinding titleBarLayout, @NonNull TextView tvLoading,
      @NonNull RelativeLayout webContainer) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.titleBarLayout = titleBarLayout;
    this.tvLoading = tvLoading;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmVipRefundH5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmVipRefundH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand afterwards, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cm_vip_refund_h5_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmVipRefundH5ActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id holding
    // the view that was not found; for example, a layout lacking tv_loading reports that ID after
    // the first two lookups succeed.
    missingId: {
      id = R.id.circle_progress_bar;
      WhiteProgressBar circleProgressBar = rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // The include's root view is handed to its own binding class rather than kept as a plain
      // View.
      CmVipLayoutTitlebarStoreBinding binding_titleBarLayout = CmVipLayoutTitlebarStoreBinding.bind(titleBarLayout);

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.web_container;
      RelativeLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      return new CmVipRefundH5ActivityBinding((RelativeLayout) rootView, circleProgressBar,
          binding_titleBarLayout, tvLoading, webContainer);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
