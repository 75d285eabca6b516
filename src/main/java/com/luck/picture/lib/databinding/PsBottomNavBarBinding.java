/*
 * Binds the ps_bottom_nav_bar layout by inflating it straight into a given parent, so the
 * binding's root is that parent and not a new view. bind then finds the checkbox and the editor
 * and preview text views by id inside the parent, and throws a NullPointerException naming the
 * first one absent.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

import androidx.viewbinding.ViewBinding;

public final class PsBottomNavBarBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate when the binding is created that way.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final MediumBoldTextView psTvEditor;

  @NonNull
  public final MediumBoldTextView psTvPreview;

  public PsBottomNavBarBinding(@NonNull View rootView, @NonNull CheckBox cbOriginal,
      @NonNull MediumBoldTextView psTvEditor, @NonNull MediumBoldTextView psTvPreview) {
    this.rootView = rootView;
    this.cbOriginal = cbOriginal;
    this.psTvEditor = psTvEditor;
    this.psTvPreview = psTvPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and then bound; this class has no
    // detached form of inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the layout's views to parent, so bind searches
    // parent's whole subtree.
    inflater.inflate(R.layout.ps_bottom_nav_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static PsBottomNavBarBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used in the error when it is missing
    int id;
    // id is set before each lookup, so the error below names the first missing view among
    // cb_original, ps_tv_editor and ps_tv_preview.
    missingId: {
      id = R.id.cb_original;
      CheckBox cbOriginal = rootView.findViewById(id);
      if (cbOriginal == null) {
        break missingId;
      }

      id = R.id.ps_tv_editor;
      MediumBoldTextView psTvEditor = rootView.findViewById(id);
      if (psTvEditor == null) {
        break missingId;
      }

      id = R.id.ps_tv_preview;
      MediumBoldTextView psTvPreview = rootView.findViewById(id);
      if (psTvPreview == null) {
        break missingId;
      }

      return new PsBottomNavBarBinding(rootView, cbOriginal, psTvEditor, psTvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
