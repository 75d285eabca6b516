/*
 * Binds seven views of the VIP fragment layout to typed fields. inflate builds the layout
 * unattached, optionally adds it to a parent and calls bind. bind finds each view by id in a fixed
 * order and builds the binding only when all seven are found. The first absent view ends the
 * search and its name becomes the NullPointerException message, so later ids are not checked.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilaria.lazyprofit.R;

/**
 * Views of layout cm_vip_bug_fragment_layout: the web container, the loading layer with its spinner and close button, and the load-failed layer.
 */
public final class CmVipBugFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QMUILoadingView circleProgressBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout loadFailLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView tvByHand;

  @NonNull
  public final TextView tvToIndicate;

  @NonNull
  public final RelativeLayout webContainer;

  public CmVipBugFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull QMUILoadingView circleProgressBar, @NonNull ImageView ivClose, @NonNull FrameLayout loadFailLayout, @NonNull FrameLayout loadingLayout, @NonNull TextView tvByHand, @NonNull TextView tvToIndicate, @NonNull RelativeLayout webContainer) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.ivClose = ivClose;
    this.loadFailLayout = loadFailLayout;
    this.loadingLayout = loadingLayout;
    this.tvByHand = tvByHand;
    this.tvToIndicate = tvToIndicate;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmVipBugFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmVipBugFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, which bind casts to
    // RelativeLayout; adding it to the parent, when asked, happens afterwards.
    View root = inflater.inflate(R.layout.cm_vip_bug_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmVipBugFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that came back null;
    // e.g. with iv_close absent the search stops there, and load_fail_layout and the rest are
    // never looked up.
    missingId: {
      id = R.id.circle_progress_bar;
      QMUILoadingView circleProgressBar = rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.load_fail_layout;
      FrameLayout loadFailLayout = rootView.findViewById(id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_by_hand;
      TextView tvByHand = rootView.findViewById(id);
      if (tvByHand == null) {
        break missingId;
      }

      id = R.id.tv_to_indicate;
      TextView tvToIndicate = rootView.findViewById(id);
      if (tvToIndicate == null) {
        break missingId;
      }

      id = R.id.web_container;
      RelativeLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so the layout's root must be one; webContainer
      // is a separate RelativeLayout found inside it.
      return new CmVipBugFragmentLayoutBinding((RelativeLayout) rootView, circleProgressBar, ivClose, loadFailLayout, loadingLayout, tvByHand, tvToIndicate, webContainer);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
