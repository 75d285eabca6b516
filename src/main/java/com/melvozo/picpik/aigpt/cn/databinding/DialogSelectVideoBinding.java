/*
 * Gives typed references to a video selection dialog whose FrameLayout root holds album and
 * capture buttons, a link-copy panel with its input, clear, tip, title and button views, a sample
 * image with tips, a confirm button, title and tip texts, and a download progress indicator.
 * Either inflate overload inflates without attaching, adds the root to the parent when asked, and
 * passes it to bind. Bind looks up all sixteen views by id in a fixed order and throws
 * NullPointerException naming the first one missing, so every field of a returned instance is
 * non-null.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectVideoBinding implements ViewBinding {
  /**
   * Bind casts whatever it receives to FrameLayout, so a tree with a different root type throws
   * ClassCastException.
   */
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id, unlike the typed
   * fields that follow.
   */
  public final View btAlbum;

  public final View btCapture;

  /**
   * The panel's child views are held in separate fields below, and bind finds them by searching
   * from the root, not from this panel.
   */
  public final ConstraintLayout copyVideoLayout;

  public final AppCompatButton copyVideoLayoutButton;

  public final AppCompatTextView copyVideoLayoutClear;

  public final AppCompatEditText copyVideoLayoutInput;

  public final AppCompatTextView copyVideoLayoutTip;

  public final AppCompatTextView copyVideoLayoutTitle;

  public final AppCompatImageView sampleImage;

  public final AppCompatTextView sampleImageTips;

  public final AppCompatButton selectConfirmBt;

  public final AppCompatTextView selectVideoTip;

  public final AppCompatTextView selectVideoTitle;

  public final AppCompatTextView tvAlbum;

  public final AppCompatTextView tvCapture;

  public final LinearProgressIndicator videoDownloadPg;

  public DialogSelectVideoBinding(FrameLayout rootView, View btAlbum, View btCapture,
      ConstraintLayout copyVideoLayout, AppCompatButton copyVideoLayoutButton,
      AppCompatTextView copyVideoLayoutClear, AppCompatEditText copyVideoLayoutInput,
      AppCompatTextView copyVideoLayoutTip, AppCompatTextView copyVideoLayoutTitle,
      AppCompatImageView sampleImage, AppCompatTextView sampleImageTips,
      AppCompatButton selectConfirmBt, AppCompatTextView selectVideoTip,
      AppCompatTextView selectVideoTitle, AppCompatTextView tvAlbum, AppCompatTextView tvCapture,
      LinearProgressIndicator videoDownloadPg) {
    this.rootView = rootView;
    this.btAlbum = btAlbum;
    this.btCapture = btCapture;
    this.copyVideoLayout = copyVideoLayout;
    this.copyVideoLayoutButton = copyVideoLayoutButton;
    this.copyVideoLayoutClear = copyVideoLayoutClear;
    this.copyVideoLayoutInput = copyVideoLayoutInput;
    this.copyVideoLayoutTip = copyVideoLayoutTip;
    this.copyVideoLayoutTitle = copyVideoLayoutTitle;
    this.sampleImage = sampleImage;
    this.sampleImageTips = sampleImageTips;
    this.selectConfirmBt = selectConfirmBt;
    this.selectVideoTip = selectVideoTip;
    this.selectVideoTitle = selectVideoTitle;
    this.tvAlbum = tvAlbum;
    this.tvCapture = tvCapture;
    this.videoDownloadPg = videoDownloadPg;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogSelectVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelectVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false whatever attachToParent says; with true the inflater would
    // return the parent, and bind would search from the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.c4, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelectVideoBinding bind(View rootView) {
    int id;
    // id is reassigned before each of the sixteen lookups, so after a break it names the view that
    // failed; for example, a layout lacking only the progress indicator passes fifteen checks and
    // reports that last id.
    missingId: {
      id = R.id.df;
      View btAlbum = rootView.findViewById(id);
      if (btAlbum == null) {
        break missingId;
      }

      id = R.id.dh;
      View btCapture = rootView.findViewById(id);
      if (btCapture == null) {
        break missingId;
      }

      id = R.id.fu;
      // Assigning to a typed local inserts a cast, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      ConstraintLayout copyVideoLayout = rootView.findViewById(id);
      if (copyVideoLayout == null) {
        break missingId;
      }

      id = R.id.fv;
      AppCompatButton copyVideoLayoutButton = rootView.findViewById(id);
      if (copyVideoLayoutButton == null) {
        break missingId;
      }

      id = R.id.fw;
      AppCompatTextView copyVideoLayoutClear = rootView.findViewById(id);
      if (copyVideoLayoutClear == null) {
        break missingId;
      }

      id = R.id.fx;
      AppCompatEditText copyVideoLayoutInput = rootView.findViewById(id);
      if (copyVideoLayoutInput == null) {
        break missingId;
      }

      id = R.id.fy;
      AppCompatTextView copyVideoLayoutTip = rootView.findViewById(id);
      if (copyVideoLayoutTip == null) {
        break missingId;
      }

      id = R.id.fz;
      AppCompatTextView copyVideoLayoutTitle = rootView.findViewById(id);
      if (copyVideoLayoutTitle == null) {
        break missingId;
      }

      id = R.id.y3;
      AppCompatImageView sampleImage = rootView.findViewById(id);
      if (sampleImage == null) {
        break missingId;
      }

      id = R.id.y4;
      AppCompatTextView sampleImageTips = rootView.findViewById(id);
      if (sampleImageTips == null) {
        break missingId;
      }

      id = R.id.yu;
      AppCompatButton selectConfirmBt = rootView.findViewById(id);
      if (selectConfirmBt == null) {
        break missingId;
      }

      id = R.id.yw;
      AppCompatTextView selectVideoTip = rootView.findViewById(id);
      if (selectVideoTip == null) {
        break missingId;
      }

      id = R.id.yx;
      AppCompatTextView selectVideoTitle = rootView.findViewById(id);
      if (selectVideoTitle == null) {
        break missingId;
      }

      id = R.id.a3i;
      AppCompatTextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.a3p;
      AppCompatTextView tvCapture = rootView.findViewById(id);
      if (tvCapture == null) {
        break missingId;
      }

      id = R.id.a62;
      LinearProgressIndicator videoDownloadPg = rootView.findViewById(id);
      if (videoDownloadPg == null) {
        break missingId;
      }

      return new DialogSelectVideoBinding((FrameLayout) rootView, btAlbum, btCapture, copyVideoLayout,
          copyVideoLayoutButton, copyVideoLayoutClear, copyVideoLayoutInput, copyVideoLayoutTip,
          copyVideoLayoutTitle, sampleImage, sampleImageTips, selectConfirmBt, selectVideoTip,
          selectVideoTitle, tvAlbum, tvCapture, videoDownloadPg);
    }
    // Resolves the failing id to its resource name, giving a readable message instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
