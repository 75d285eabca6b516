/*
 * Gives code typed handles on the views of one layout whose root is a RelativeLayout, so each view
 * is found once instead of by repeated lookups. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by ID in a fixed order and hands the results to the
 * constructor. The title area is stored as a nested binding rather than a view. Every field is
 * final and set once, so a binding never changes after bind returns, and getRoot returns the same
 * root that bind received.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallarel.photo.ai.func.custom.ChangeFaceSuccessView;
import com.vallarel.photo.ai.func.custom.SelectVideoView;
import com.quaterel.qhy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * bind is the only path shown that checks each view exists. The public constructor checks nothing,
 * so a hand-built instance can hold whatever references it was given.
 */
public final class ActivityUserVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChangeFaceSuccessView changeFaceSuccessView;

  @NonNull
  public final CardView imageSelect;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImageSelect;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivSelectImageError;

  @NonNull
  public final ImageView ivSelectVideoError;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVideoSelect;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat llReplaceImage;

  @NonNull
  public final LinearLayoutCompat llReplaceVideo;

  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final View llTitleBg;

  @NonNull
  public final SelectVideoView selectVideoView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatButton userVideoMake;

  @NonNull
  public final CardView videoSelect;

  @NonNull
  public final ViewPager2 viewPage;

  public ActivityUserVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ChangeFaceSuccessView changeFaceSuccessView, @NonNull CardView imageSelect,
      @NonNull ImageView ivAdd, @NonNull ImageView ivImageSelect, @NonNull ImageView ivSelectImage,
      @NonNull ImageView ivSelectImageError, @NonNull ImageView ivSelectVideoError,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivVideoSelect,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayoutCompat llReplaceImage,
      @NonNull LinearLayoutCompat llReplaceVideo, @NonNull LayoutTitleBinding llTitle,
      @NonNull View llTitleBg, @NonNull SelectVideoView selectVideoView,
      @NonNull MagicIndicator tabLayout, @NonNull TextView tvManager, @NonNull TextView tvTip,
      @NonNull AppCompatButton userVideoMake, @NonNull CardView videoSelect,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.changeFaceSuccessView = changeFaceSuccessView;
    this.imageSelect = imageSelect;
    this.ivAdd = ivAdd;
    this.ivImageSelect = ivImageSelect;
    this.ivSelectImage = ivSelectImage;
    this.ivSelectImageError = ivSelectImageError;
    this.ivSelectVideoError = ivSelectVideoError;
    this.ivTopBg = ivTopBg;
    this.ivVideoSelect = ivVideoSelect;
    this.layoutTop = layoutTop;
    this.llReplaceImage = llReplaceImage;
    this.llReplaceVideo = llReplaceVideo;
    this.llTitle = llTitle;
    this.llTitleBg = llTitleBg;
    this.selectVideoView = selectVideoView;
    this.tabLayout = tabLayout;
    this.tvManager = tvManager;
    this.tvTip = tvTip;
    this.userVideoMake = userVideoMake;
    this.videoSelect = videoSelect;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater uses parent only to build the root's
    // layout params and returns the inflated root itself. With true it would return parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.ak, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVideoBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it names the view that was
    // not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if the ivAdd view is
    // absent, id still holds its ID when the break jumps past the return, and the later lookups
    // never run. Only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.ep;
      // findViewById is generic, so the result is cast to the declared type. A view with this ID
      // but a different class throws ClassCastException, not the missing-view error below.
      ChangeFaceSuccessView changeFaceSuccessView = rootView.findViewById(R.id.ep);
      if (changeFaceSuccessView == null) {
        break missingId;
      }

      id = R.id.lk;
      CardView imageSelect = rootView.findViewById(R.id.lk);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.m9;
      ImageView ivAdd = rootView.findViewById(R.id.m9);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.mu;
      ImageView ivImageSelect = rootView.findViewById(R.id.mu);
      if (ivImageSelect == null) {
        break missingId;
      }

      id = R.id.nd;
      ImageView ivSelectImage = rootView.findViewById(R.id.nd);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.ne;
      ImageView ivSelectImageError = rootView.findViewById(R.id.ne);
      if (ivSelectImageError == null) {
        break missingId;
      }

      id = R.id.nf;
      ImageView ivSelectVideoError = rootView.findViewById(R.id.nf);
      if (ivSelectVideoError == null) {
        break missingId;
      }

      id = R.id.nk;
      ImageView ivTopBg = rootView.findViewById(R.id.nk);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.nn;
      ImageView ivVideoSelect = rootView.findViewById(R.id.nn);
      if (ivVideoSelect == null) {
        break missingId;
      }

      id = R.id.p6;
      ConstraintLayout layoutTop = rootView.findViewById(R.id.p6);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.q7;
      LinearLayoutCompat llReplaceImage = rootView.findViewById(R.id.q7);
      if (llReplaceImage == null) {
        break missingId;
      }

      id = R.id.q8;
      LinearLayoutCompat llReplaceVideo = rootView.findViewById(R.id.q8);
      if (llReplaceVideo == null) {
        break missingId;
      }

      id = R.id.qf;
      View llTitle = rootView.findViewById(R.id.qf);
      if (llTitle == null) {
        break missingId;
      }
      // The included title view is wrapped by a second binding. Any failure inside
      // LayoutTitleBinding.bind surfaces here, before the remaining lookups in this method run.
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      id = R.id.qg;
      View llTitleBg = rootView.findViewById(R.id.qg);
      if (llTitleBg == null) {
        break missingId;
      }

      id = R.id.ys;
      SelectVideoView selectVideoView = rootView.findViewById(R.id.ys);
      if (selectVideoView == null) {
        break missingId;
      }

      id = R.id.a0s;
      MagicIndicator tabLayout = rootView.findViewById(R.id.a0s);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.a2v;
      TextView tvManager = rootView.findViewById(R.id.a2v);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.a3_;
      TextView tvTip = rootView.findViewById(R.id.a3_);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.a5q;
      AppCompatButton userVideoMake = rootView.findViewById(R.id.a5q);
      if (userVideoMake == null) {
        break missingId;
      }

      id = R.id.a67;
      CardView videoSelect = rootView.findViewById(R.id.a67);
      if (videoSelect == null) {
        break missingId;
      }

      id = R.id.a69;
      ViewPager2 viewPage = rootView.findViewById(R.id.a69);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityUserVideoBinding((RelativeLayout) rootView, changeFaceSuccessView,
          imageSelect, ivAdd, ivImageSelect, ivSelectImage, ivSelectImageError, ivSelectVideoError,
          ivTopBg, ivVideoSelect, layoutTop, llReplaceImage, llReplaceVideo, binding_llTitle,
          llTitleBg, selectVideoView, tabLayout, tvManager, tvTip, userVideoMake, videoSelect,
          viewPage);
    }
    // Turns the numeric ID into its resource name so the message is readable. getResourceName
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with a NullPointerException carrying this message; bind
    // never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
