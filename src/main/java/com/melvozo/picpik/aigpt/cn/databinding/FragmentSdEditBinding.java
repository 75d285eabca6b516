/*
 * Binds a tree whose root is an SDInputOutLayout to seventeen required views: sixteen found by ID,
 * plus the root itself exposed a second time as inputOutLayout. Either inflate overload inflates
 * R.layout.cr and hands the root to bind, which checks each ID in order and throws
 * NullPointerException naming the first one absent. The views include two MagicIndicator
 * instances, a ViewPager2, a MotionLayout and a SmartRefreshLayout, all held as plain references;
 * the binding attaches no listeners to them.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallarel.photo.ai.widget.LoadingView;
import com.vallarel.photo.ai.widget.SDInputOutLayout;
import com.vallarel.photo.ai.widget.SDInputView;
import com.vallarel.photo.ai.widget.SDSelectCountView;
import com.vallarel.photo.ai.widget.SDSelectImageView;
import com.quaterel.qhy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSdEditBinding implements ViewBinding {
  /**
   * Refers to the same object as inputOutLayout when built through bind; both come from the single
   * root passed in.
   */
  @NonNull
  public final SDInputOutLayout rootView;

  @NonNull
  public final View alphaView;

  @NonNull
  public final SDSelectCountView countView;

  /**
   * Set from the cast root rather than from a lookup, so no missing-view check ever applies to it.
   */
  @NonNull
  public final SDInputOutLayout inputOutLayout;

  @NonNull
  public final SDInputView inputView;

  @NonNull
  public final ImageView ivAIFaction;

  @NonNull
  public final ImageView ivAIFactionBg;

  @NonNull
  public final AppCompatImageView ivListFrame;

  @NonNull
  public final RelativeLayout llAIFactionBg;

  @NonNull
  public final LinearLayoutCompat llTypeAndViewpager;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SDSelectImageView selectImageView;

  /**
   * styleTabLayout and tabLayout share a type and come from R.id.a0i and R.id.a0s respectively;
   * their position in the constructor call decides which field gets which view.
   */
  @NonNull
  public final MagicIndicator styleTabLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvSelectStyle;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * Stores all eighteen arguments unchecked; bind passes the root twice, once as rootView and once
   * as inputOutLayout.
   */
  public FragmentSdEditBinding(@NonNull SDInputOutLayout rootView, @NonNull View alphaView,
      @NonNull SDSelectCountView countView, @NonNull SDInputOutLayout inputOutLayout,
      @NonNull SDInputView inputView, @NonNull ImageView ivAIFaction,
      @NonNull ImageView ivAIFactionBg, @NonNull AppCompatImageView ivListFrame,
      @NonNull RelativeLayout llAIFactionBg, @NonNull LinearLayoutCompat llTypeAndViewpager,
      @NonNull LoadingView loading, @NonNull MotionLayout motionLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SDSelectImageView selectImageView,
      @NonNull MagicIndicator styleTabLayout, @NonNull MagicIndicator tabLayout,
      @NonNull TextView tvSelectStyle, @NonNull ViewPager2 viewpage) {
    this.rootView = rootView;
    this.alphaView = alphaView;
    this.countView = countView;
    this.inputOutLayout = inputOutLayout;
    this.inputView = inputView;
    this.ivAIFaction = ivAIFaction;
    this.ivAIFactionBg = ivAIFactionBg;
    this.ivListFrame = ivListFrame;
    this.llAIFactionBg = llAIFactionBg;
    this.llTypeAndViewpager = llTypeAndViewpager;
    this.loading = loading;
    this.motionLayout = motionLayout;
    this.refreshLayout = refreshLayout;
    this.selectImageView = selectImageView;
    this.styleTabLayout = styleTabLayout;
    this.tabLayout = tabLayout;
    this.tvSelectStyle = tvSelectStyle;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public SDInputOutLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSdEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSdEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated SDInputOutLayout, not the parent;
    // bind relies on receiving that root.
    View root = inflater.inflate(R.layout.cr, parent, false);
    // A true attachToParent with a null parent fails in addView, since the nullable parent is used
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSdEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was absent; if R.id.so is missing, for example, nine lookups have already succeeded and the
    // message names so.
    missingId: {
      id = R.id.bn;
      View alphaView = rootView.findViewById(id);
      if (alphaView == null) {
        break missingId;
      }

      id = R.id.g2;
      SDSelectCountView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      // The cast runs after only two lookups, so a root that is not an SDInputOutLayout fails here
      // with ClassCastException before any later missing view could be reported.
      SDInputOutLayout inputOutLayout = (SDInputOutLayout) rootView;

      id = R.id.lz;
      SDInputView inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.m7;
      ImageView ivAIFaction = rootView.findViewById(id);
      if (ivAIFaction == null) {
        break missingId;
      }

      id = R.id.m8;
      ImageView ivAIFactionBg = rootView.findViewById(id);
      if (ivAIFactionBg == null) {
        break missingId;
      }

      id = R.id.mv;
      AppCompatImageView ivListFrame = rootView.findViewById(id);
      if (ivListFrame == null) {
        break missingId;
      }

      id = R.id.pm;
      RelativeLayout llAIFactionBg = rootView.findViewById(id);
      if (llAIFactionBg == null) {
        break missingId;
      }

      id = R.id.qh;
      LinearLayoutCompat llTypeAndViewpager = rootView.findViewById(id);
      if (llTypeAndViewpager == null) {
        break missingId;
      }

      id = R.id.r1;
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.so;
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.xg;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.yr;
      SDSelectImageView selectImageView = rootView.findViewById(id);
      if (selectImageView == null) {
        break missingId;
      }

      id = R.id.a0i;
      MagicIndicator styleTabLayout = rootView.findViewById(id);
      if (styleTabLayout == null) {
        break missingId;
      }

      id = R.id.a0s;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.a34;
      TextView tvSelectStyle = rootView.findViewById(id);
      if (tvSelectStyle == null) {
        break missingId;
      }

      id = R.id.a6g;
      ViewPager2 viewpage = rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as inputOutLayout; the argument order must
      // follow the constructor's, as several views share a type.
      return new FragmentSdEditBinding((SDInputOutLayout) rootView, alphaView, countView,
          inputOutLayout, inputView, ivAIFaction, ivAIFactionBg, ivListFrame, llAIFactionBg,
          llTypeAndViewpager, loading, motionLayout, refreshLayout, selectImageView, styleTabLayout,
          tabLayout, tvSelectStyle, viewpage);
    }
    // Reached only through a break; getResourceName turns the stored numeric ID into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
