/*
 * Binds the three child views of the web layout to typed fields. inflate builds the layout,
 * optionally adds it to a parent, then hands the root to bind. bind looks up each view by id and
 * either returns the filled binding or throws. The fields are final and set once, so a binding
 * always reflects the one tree it was built from.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilaria.lazyprofit.R;

/**
 * Views of layout cm_base_activity_web: the top bar, the web page and the loading / empty view over it.
 */
public final class CmBaseActivityWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUITopBar toolbar;

  @NonNull
  public final QMUIWebView webView;

  @NonNull
  public final QMUIEmptyView emptyView;

  public CmBaseActivityWebBinding(@NonNull LinearLayout rootView, @NonNull QMUITopBar toolbar, @NonNull QMUIWebView webView, @NonNull QMUIEmptyView emptyView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmBaseActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmBaseActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the call returns this layout's root rather than the parent,
    // which is what bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.cm_base_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmBaseActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so when a lookup returns null the break leaves it naming that
    // view; e.g. a missing web_view stops the search before empty_view is looked up, and the
    // message names web_view.
    missingId: {
      id = R.id.toolbar;
      QMUITopBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      QMUIWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      QMUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      return new CmBaseActivityWebBinding((LinearLayout) rootView, toolbar, webView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
