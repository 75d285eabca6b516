/*
 * Binds layout R.layout.bw: a ConstraintLayout root with AppCompatTextView children for permission
 * actions, cancel and a title. inflate creates the tree and passes it to bind. bind finds each
 * child by id and throws, naming the first one it cannot find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btCameraPermission;

  @NonNull
  public final AppCompatTextView btWritePermission;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the four text views and the root as given, with no checks of its own.
   */
  public DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btCameraPermission, @NonNull AppCompatTextView btWritePermission,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btCameraPermission = btCameraPermission;
    this.btWritePermission = btWritePermission;
    this.cancel = cancel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false yields correct layout params without attaching. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written before its lookup. For example, if both permission texts exist but
      // cancel does not, id holds R.id.e7 at the break.
      id = R.id.dg;
      AppCompatTextView btCameraPermission = rootView.findViewById(R.id.dg);
      if (btCameraPermission == null) {
        break missingId;
      }

      id = R.id.dj;
      AppCompatTextView btWritePermission = rootView.findViewById(R.id.dj);
      if (btWritePermission == null) {
        break missingId;
      }

      id = R.id.e7;
      AppCompatTextView cancel = rootView.findViewById(R.id.e7);
      if (cancel == null) {
        break missingId;
      }

      // The title id comes from the R class in com.bun.miitmdid rather than the app's own R, so
      // the layout's title view must carry that id. Both the lookup and the error message use it.
      id = com.bun.miitmdid.R.id.title;
      AppCompatTextView title = rootView.findViewById(com.bun.miitmdid.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogPermissionBinding((ConstraintLayout) rootView, btCameraPermission,
          btWritePermission, cancel, title);
    }
    // The resource name is resolved through the root view's Resources, so the message names
    // whichever of the ids the block stopped at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
