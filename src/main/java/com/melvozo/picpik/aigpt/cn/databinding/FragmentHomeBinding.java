/*
 * Binds the home screen layout: a FrameLayout root holding a banner, a type selector, a loading
 * indicator, a refresh layout, a tab indicator, a view pager, two motion layouts and two included
 * sub-layouts. inflate builds the tree and passes it to bind. bind resolves every child in a fixed
 * order and wraps each included layout in its own binding. It then either returns the finished
 * binding or throws a NullPointerException naming the first id it could not resolve.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallarel.photo.ai.func.home.banner.BannerLayoutView;
import com.vallarel.photo.ai.widget.HomeTypeView;
import com.vallarel.photo.ai.widget.LoadingView;
import com.quaterel.qhy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BannerLayoutView bannerLayout;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View bannerTopBgView;

  @NonNull
  public final MotionLayout homeMotionLayout;

  /**
   * Holds the same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout homeRoot;

  @NonNull
  public final HomeTypeView homeTypeView;

  /**
   * A nested binding, not a view; bind builds it from the view found under its id.
   */
  @NonNull
  public final IconVipViewBinding imgVip;

  @NonNull
  public final AppCompatImageView ivListFrame;

  @NonNull
  public final LayoutHomeTypeSmallBinding layoutHomeTypeRoot;

  @NonNull
  public final ConstraintLayout layoutHomeTypeSmall;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 viewpage;

  public FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull BannerLayoutView bannerLayout,
      @NonNull View bannerTopBgView, @NonNull MotionLayout homeMotionLayout,
      @NonNull FrameLayout homeRoot, @NonNull HomeTypeView homeTypeView,
      @NonNull IconVipViewBinding imgVip, @NonNull AppCompatImageView ivListFrame,
      @NonNull LayoutHomeTypeSmallBinding layoutHomeTypeRoot,
      @NonNull ConstraintLayout layoutHomeTypeSmall, @NonNull LoadingView loading,
      @NonNull MotionLayout motionLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MagicIndicator tabLayout, @NonNull ViewPager2 viewpage) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannerTopBgView = bannerTopBgView;
    this.homeMotionLayout = homeMotionLayout;
    this.homeRoot = homeRoot;
    this.homeTypeView = homeTypeView;
    this.imgVip = imgVip;
    this.ivListFrame = ivListFrame;
    this.layoutHomeTypeRoot = layoutHomeTypeRoot;
    this.layoutHomeTypeSmall = layoutHomeTypeSmall;
    this.loading = loading;
    this.motionLayout = motionLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only lends layout params; attachment happens below
    // and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in the order below. When several ids are absent, the message names the earliest
    // one, because each break leaves id at the value just tried.
    missingId: {
      id = R.id.cb;
      BannerLayoutView bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.ce;
      View bannerTopBgView = rootView.findViewById(id);
      if (bannerTopBgView == null) {
        break missingId;
      }

      id = R.id.l0;
      MotionLayout homeMotionLayout = rootView.findViewById(id);
      if (homeMotionLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, and placed mid-sequence without touching id, so it never
      // triggers the missing-view error; a non-FrameLayout root throws ClassCastException here.
      FrameLayout homeRoot = (FrameLayout) rootView;

      id = R.id.l2;
      HomeTypeView homeTypeView = rootView.findViewById(id);
      if (homeTypeView == null) {
        break missingId;
      }

      id = R.id.lp;
      View imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }
      // Only the included root's presence is checked here. The nested bind call then receives it,
      // and anything that call throws passes straight out of this method without the missing-id
      // message.
      IconVipViewBinding binding_imgVip = IconVipViewBinding.bind(imgVip);

      id = R.id.mv;
      AppCompatImageView ivListFrame = rootView.findViewById(id);
      if (ivListFrame == null) {
        break missingId;
      }

      id = R.id.p4;
      View layoutHomeTypeRoot = rootView.findViewById(id);
      if (layoutHomeTypeRoot == null) {
        break missingId;
      }
      // Same pattern as the other included layout: a null check on the found view, then the nested
      // bind.
      LayoutHomeTypeSmallBinding binding_layoutHomeTypeRoot = LayoutHomeTypeSmallBinding.bind(layoutHomeTypeRoot);

      id = R.id.p5;
      ConstraintLayout layoutHomeTypeSmall = rootView.findViewById(id);
      if (layoutHomeTypeSmall == null) {
        break missingId;
      }

      id = R.id.r1;
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.so;
      // A second MotionLayout, distinct from homeMotionLayout; the two are told apart only by
      // their ids.
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.xg;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.a0s;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.a6g;
      ViewPager2 viewpage = rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, such as the two MotionLayouts and the two FrameLayouts, so a swap would still
      // compile.
      return new FragmentHomeBinding((FrameLayout) rootView, bannerLayout, bannerTopBgView,
          homeMotionLayout, homeRoot, homeTypeView, binding_imgVip, ivListFrame,
          binding_layoutHomeTypeRoot, layoutHomeTypeSmall, loading, motionLayout, refreshLayout,
          tabLayout, viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
