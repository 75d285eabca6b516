/*
 * Binds a layout rooted in a ConstraintLayout made of four plain background views and three
 * ImageViews. inflate creates the tree and forwards the root to bind. bind finds the seven
 * children in a fixed order and builds an immutable holder, or throws naming the first child it
 * cannot find. The binding reads and changes nothing in the views.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class CatVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The background fields are typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final View leftBackground;

  @NonNull
  public final ImageView leftCatIndex;

  @NonNull
  public final ImageView progressIndex;

  @NonNull
  public final View rightBackground;

  @NonNull
  public final ImageView rightCatIndex;

  @NonNull
  public final View topBackground;

  /**
   * Copies the references without validation. The argument order must match the field order, since
   * several parameters share the type View or ImageView and a swap would still compile.
   */
  public CatVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBackground, @NonNull View leftBackground,
      @NonNull ImageView leftCatIndex, @NonNull ImageView progressIndex,
      @NonNull View rightBackground, @NonNull ImageView rightCatIndex, @NonNull View topBackground) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.leftBackground = leftBackground;
    this.leftCatIndex = leftCatIndex;
    this.progressIndex = progressIndex;
    this.rightBackground = rightBackground;
    this.rightCatIndex = rightCatIndex;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value. Passing true
    // would return the parent instead and break bind's lookups.
    View root = inflater.inflate(R.layout.ap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatVideoLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after an early break the error names that view.
    int id;
    // A miss in any lookup jumps here to the throw. For example, if only the rightCatIndex view is
    // missing, the first five lookups succeed, the sixth breaks with id set to its ID, and the top
    // background view is never searched.
    missingId: {
      id = R.id.cz;
      View bottomBackground = rootView.findViewById(R.id.cz);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.pa;
      View leftBackground = rootView.findViewById(R.id.pa);
      if (leftBackground == null) {
        break missingId;
      }

      id = R.id.pb;
      ImageView leftCatIndex = rootView.findViewById(R.id.pb);
      if (leftCatIndex == null) {
        break missingId;
      }

      id = R.id.v7;
      ImageView progressIndex = rootView.findViewById(R.id.v7);
      if (progressIndex == null) {
        break missingId;
      }

      id = R.id.xn;
      View rightBackground = rootView.findViewById(R.id.xn);
      if (rightBackground == null) {
        break missingId;
      }

      id = R.id.xo;
      ImageView rightCatIndex = rootView.findViewById(R.id.xo);
      if (rightCatIndex == null) {
        break missingId;
      }

      id = R.id.a23;
      View topBackground = rootView.findViewById(R.id.a23);
      if (topBackground == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new CatVideoLayoutBinding((ConstraintLayout) rootView, bottomBackground,
          leftBackground, leftCatIndex, progressIndex, rightBackground, rightCatIndex,
          topBackground);
    }
    // getResourceName turns the ID into a readable name and throws Resources.NotFoundException if
    // none exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
