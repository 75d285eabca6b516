/*
 * Binds a small layout rooted in a ConstraintLayout that holds a back ImageView and a WebView.
 * inflate builds the tree and calls bind, which checks that both children are present before
 * building the holder. The binding does no WebView setup.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView webView;

  public ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs to
    // search. The parent is only used for layout params.
    View root = inflater.inflate(R.layout.am, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Records the ID being tried. The back image is looked up first, so when both views are
    // missing the error names the back image's ID.
    int id;
    missingId: {
      id = R.id.m_;
      ImageView ivBack = rootView.findViewById(R.id.m_);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((ConstraintLayout) rootView, ivBack, webView);
    }
    // Reached only through a break. The resource name of the last ID tried becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
