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
 * Tiền tố viewBinding trong file xml có tên cm_vip_refund_h5_activity.xml
 */
public final class CmVipRefundH5ActivityBinding implements ViewBinding {

  /**
   * Layout cha trong tệp xml
   */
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

  @NonNull
  @Override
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
    // Always inflates detached; attaching happens below, and passing true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.cm_vip_refund_h5_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmVipRefundH5ActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking, so on the first missing view the break
    // leaves id naming that view for the error message.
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
      // The title bar is an included layout, so its view is wrapped in its own binding; that bind
      // call throws if its own children are missing.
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

      // The root must be a RelativeLayout or this cast throws.
      return new CmVipRefundH5ActivityBinding((RelativeLayout) rootView, circleProgressBar,
          binding_titleBarLayout, tvLoading, webContainer);
    }
    // Reached only through break, when one of the required views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
