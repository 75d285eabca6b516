/*
 * Holds a ConstraintLayout-rooted input panel: an AppCompatEditText, a LinearLayoutCompat, two
 * SwitchCompat toggles and two TextViews. inflate builds and optionally attaches the tree, then
 * bind finds the six children by id in declaration order. Every child must exist; the first one
 * missing stops the search and is named in a NullPointerException.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSdInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayoutCompat llProvideIdea;

  /**
   * scClearBg and scHair share a type, so their ids, R.id.y8 and R.id.y9, are all that tells them
   * apart in bind.
   */
  @NonNull
  public final SwitchCompat scClearBg;

  @NonNull
  public final SwitchCompat scHair;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSCHair;

  public ViewSdInputBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etInput,
      @NonNull LinearLayoutCompat llProvideIdea, @NonNull SwitchCompat scClearBg,
      @NonNull SwitchCompat scHair, @NonNull TextView tvCount, @NonNull TextView tvSCHair) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llProvideIdea = llProvideIdea;
    this.scClearBg = scClearBg;
    this.scHair = scHair;
    this.tvCount = tvCount;
    this.tvSCHair = tvSCHair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted only together with attachToParent false; with true, the addView
    // call below needs a real parent.
    View root = inflater.inflate(R.layout.wl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSdInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ht;
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.q2;
      LinearLayoutCompat llProvideIdea = rootView.findViewById(id);
      if (llProvideIdea == null) {
        break missingId;
      }

      id = R.id.y8;
      SwitchCompat scClearBg = rootView.findViewById(id);
      if (scClearBg == null) {
        break missingId;
      }

      id = R.id.y9;
      SwitchCompat scHair = rootView.findViewById(id);
      if (scHair == null) {
        break missingId;
      }

      // R.id.a2m is also looked up by another holder in this package. findViewById only searches
      // this root and its descendants, so the same id in a separate layout does not clash here.
      id = R.id.a2m;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.a31;
      TextView tvSCHair = rootView.findViewById(id);
      if (tvSCHair == null) {
        break missingId;
      }

      return new ViewSdInputBinding((ConstraintLayout) rootView, etInput, llProvideIdea, scClearBg,
          scHair, tvCount, tvSCHair);
    }
    // If only the hair label is absent, for instance, five lookups succeed and id is R.id.a31
    // here, so that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
