/*
 * Gives direct access to the views of layout R.layout.br: a ConstraintLayout root with a button, a
 * cover image, a card and a title text. inflate inflates the layout and calls bind. bind finds
 * each child by id, stops and throws at the first one missing, and otherwise builds a binding
 * whose fields stay fixed for its lifetime.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class DialogGetFreeMakeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final ImageView ivCover;

  /**
   * Found through its own id, R.id.ny, separately from ivCover's lookup; bind does not relate the
   * two.
   */
  @NonNull
  public final CardView ivCoverCard;

  @NonNull
  public final TextView tvTitle;

  public DialogGetFreeMakeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btn,
      @NonNull ImageView ivCover, @NonNull CardView ivCoverCard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivCover = ivCover;
    this.ivCoverCard = ivCoverCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetFreeMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetFreeMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params for that parent. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.br, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetFreeMakeBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: any missing view breaks straight to the code after the
    // block, with id holding the lookup that failed.
    missingId: {
      id = R.id.dk;
      AppCompatButton btn = rootView.findViewById(R.id.dk);
      if (btn == null) {
        break missingId;
      }

      id = R.id.mh;
      ImageView ivCover = rootView.findViewById(R.id.mh);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ny;
      CardView ivCoverCard = rootView.findViewById(R.id.ny);
      if (ivCoverCard == null) {
        break missingId;
      }

      // R.id.a3b is the same id that several of these bindings use for their title. Each lookup
      // searches only this rootView's tree, so sharing the id across layouts does not cause a
      // clash.
      id = R.id.a3b;
      TextView tvTitle = rootView.findViewById(R.id.a3b);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGetFreeMakeBinding((ConstraintLayout) rootView, btn, ivCover, ivCoverCard,
          tvTitle);
    }
    // For example, if only the card is missing, id is R.id.ny when the block exits, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
