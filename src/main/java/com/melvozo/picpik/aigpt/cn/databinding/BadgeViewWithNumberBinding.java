/*
 * Binds a badge layout whose root FrameLayout also serves as the badge container, plus one
 * TextView for the number. inflate builds the tree and calls bind. Because the container is the
 * root, bind only has to search for the text view.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class BadgeViewWithNumberBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same object as rootView, so changing one changes the other.
   */
  @NonNull
  public final FrameLayout cardTipNumber;

  @NonNull
  public final TextView tvTipNumber;

  public BadgeViewWithNumberBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardTipNumber, @NonNull TextView tvTipNumber) {
    this.rootView = rootView;
    this.cardTipNumber = cardTipNumber;
    this.tvTipNumber = tvTipNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeViewWithNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeViewWithNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.ao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup this method needs no labeled block; the error is raised inline. A root
   * that is not a FrameLayout throws ClassCastException on the cast below, before any lookup runs.
   */
  @NonNull
  public static BadgeViewWithNumberBinding bind(@NonNull View rootView) {
    // The root view itself serves as the badge container.
    FrameLayout cardTipNumber = (FrameLayout) rootView;

    // The lookup is typed as plain View, so a wrong type shows up only as a ClassCastException at
    // the cast to TextView in the return.
    View tvTipNumber = rootView.findViewById(R.id.a4z);
    if (tvTipNumber == null) {
      String missingId = rootView.getResources().getResourceName(R.id.a4z);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BadgeViewWithNumberBinding((FrameLayout) rootView, cardTipNumber,
        (TextView) tvTipNumber);
  }
}
