/*
 * Wraps the view tree of layout R.layout.bo and keeps direct references to its root and four
 * children: a button, an edit text, an image and a text. A caller either uses inflate, which
 * builds the tree and hands it to bind, or calls bind on a tree that is already inflated. bind
 * finds each child by id in a fixed order and returns a binding only when all of them are found.
 * The fields are final, so each one is set once by the constructor.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class DialogEquityLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btPrimary;

  @NonNull
  public final ConstraintLayout equityRoot;

  @NonNull
  public final AppCompatEditText etEquity;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final TextView tvTitle;

  public DialogEquityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btPrimary, @NonNull ConstraintLayout equityRoot,
      @NonNull AppCompatEditText etEquity, @NonNull AppCompatImageView ivExit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btPrimary = btPrimary;
    this.equityRoot = equityRoot;
    this.etEquity = etEquity;
    this.ivExit = ivExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEquityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for that parent
    // without adding the view. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.bo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEquityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if the edit text is absent, id holds R.id.hs and the exception reports that
    // resource's name.
    missingId: {
      id = R.id.d_;
      AppCompatButton btPrimary = rootView.findViewById(R.id.d_);
      if (btPrimary == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout at this point, so a tree with another root type fails
      // with ClassCastException before the remaining lookups run.
      ConstraintLayout equityRoot = (ConstraintLayout) rootView;

      id = R.id.hs;
      AppCompatEditText etEquity = rootView.findViewById(R.id.hs);
      if (etEquity == null) {
        break missingId;
      }

      id = R.id.mo;
      AppCompatImageView ivExit = rootView.findViewById(R.id.mo);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.a3b;
      TextView tvTitle = rootView.findViewById(R.id.a3b);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEquityLayoutBinding((ConstraintLayout) rootView, btPrimary, equityRoot,
          etEquity, ivExit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
