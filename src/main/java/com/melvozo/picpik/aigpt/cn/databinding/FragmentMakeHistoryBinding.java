/*
 * Binds a history list layout whose root is a SmartRefreshLayout wrapping a footer, an empty-state
 * group with an image, and a RecyclerView. inflate produces the tree and passes it to bind. bind
 * looks up the four children in order and builds the binding, or throws a NullPointerException
 * with the resource name of the first absent id.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMakeHistoryBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter cfText;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the root itself, so rootView and this field are one instance, typed the same way.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentMakeHistoryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter cfText, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cfText = cfText;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView runs only for a true flag, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // The footer is resolved with findViewById like any other child, so it must carry its id
    // within this layout's tree.
    missingId: {
      id = R.id.ek;
      ClassicsFooter cfText = rootView.findViewById(id);
      if (cfText == null) {
        break missingId;
      }

      id = R.id.mn;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.pv;
      ConstraintLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.xe;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step cannot hit the missing-view branch; a
      // root of another type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentMakeHistoryBinding((SmartRefreshLayout) rootView, cfText, ivEmpty,
          llEmpty, recyclerView, refreshLayout);
    }
    // Only reached via a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
