/*
 * Binds the back button and title text of the store title bar layout. inflate builds the layout
 * unattached, optionally adds it to a parent and hands it to bind. bind looks up the two views in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilaria.lazyprofit.R;

/**
 * Views of layout cm_vip_layout_titlebar_store: the back button and the title of the store title bar.
 */
public final class CmVipLayoutTitlebarStoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView titlebarLeft;

  @NonNull
  public final TextView titlebarText;

  public CmVipLayoutTitlebarStoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titlebarLeft, @NonNull TextView titlebarText) {
    this.rootView = rootView;
    this.titlebarLeft = titlebarLeft;
    this.titlebarText = titlebarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmVipLayoutTitlebarStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmVipLayoutTitlebarStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the title bar root itself; attaching then happens
    // by hand when the caller asks.
    View root = inflater.inflate(R.layout.cm_vip_layout_titlebar_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmVipLayoutTitlebarStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched before titlebar_text, so when both are absent only titlebar_left is named in the
      // message.
      id = R.id.titlebar_left;
      ImageView titlebarLeft = rootView.findViewById(id);
      if (titlebarLeft == null) {
        break missingId;
      }

      id = R.id.titlebar_text;
      TextView titlebarText = rootView.findViewById(id);
      if (titlebarText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; the layout's root view must be that type.
      return new CmVipLayoutTitlebarStoreBinding((RelativeLayout) rootView, titlebarLeft, titlebarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
