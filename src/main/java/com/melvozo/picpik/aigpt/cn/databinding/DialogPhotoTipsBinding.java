/*
 * Keeps typed references to the views of layout R.layout.bx, a ConstraintLayout root holding
 * several images and texts. inflate inflates the layout and calls bind. bind looks up the six
 * children by id in declaration order and builds the binding only when all of them exist.
 * Otherwise the first id not found is turned into a resource name and thrown in a
 * NullPointerException.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class DialogPhotoTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, while ivContent and ivTipsTop are plain ImageView, so a layout
   * using a different class for this id fails with ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivTipsTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow field order and are stored unchecked. Callers outside bind are responsible
   * for passing non-null views.
   */
  public DialogPhotoTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivContent,
      @NonNull ImageView ivTipsTop, @NonNull TextView tvCancel,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivTipsTop = ivTipsTop;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. If attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.bx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoTipsBinding bind(@NonNull View rootView) {
    int id;
    // The first failing lookup ends the block with its id kept. For example, if the content text
    // and the title are both missing, only R.id.a2l is reported, because the content text is
    // checked first.
    missingId: {
      id = R.id.mf;
      AppCompatImageView ivClose = rootView.findViewById(R.id.mf);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mg;
      ImageView ivContent = rootView.findViewById(R.id.mg);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.nj;
      ImageView ivTipsTop = rootView.findViewById(R.id.nj);
      if (ivTipsTop == null) {
        break missingId;
      }

      id = R.id.a2i;
      TextView tvCancel = rootView.findViewById(R.id.a2i);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.a2l;
      AppCompatTextView tvContent = rootView.findViewById(R.id.a2l);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.a3b;
      TextView tvTitle = rootView.findViewById(R.id.a3b);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups pass, so a wrong
      // root type shows up as ClassCastException at this point.
      return new DialogPhotoTipsBinding((ConstraintLayout) rootView, ivClose, ivContent, ivTipsTop,
          tvCancel, tvContent, tvTitle);
    }
    // The message is the fixed prefix followed by the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
