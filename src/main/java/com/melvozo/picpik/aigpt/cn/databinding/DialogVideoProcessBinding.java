/*
 * Gives typed references to a small progress layout with a FrameLayout root, a Material linear
 * progress indicator and a title text. Both inflate overloads pass the inflated root to bind,
 * which finds the two views or throws NullPointerException naming the first missing id.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class DialogVideoProcessBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LinearProgressIndicator linearProgress;

  public final AppCompatTextView title;

  public DialogVideoProcessBinding(FrameLayout rootView, LinearProgressIndicator linearProgress,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.linearProgress = linearProgress;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogVideoProcessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  public static DialogVideoProcessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.c6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogVideoProcessBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pj;
      LinearProgressIndicator linearProgress = rootView.findViewById(id);
      if (linearProgress == null) {
        break missingId;
      }

      // The title id is read from the com.bun.miitmdid R class rather than com.quaterel.qhy.R, so
      // the layout's title view must carry that same id value to be found.
      id = com.bun.miitmdid.R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogVideoProcessBinding((FrameLayout) rootView, linearProgress, title);
    }
    // After a failed lookup, id holds either the progress indicator id or the title id, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
