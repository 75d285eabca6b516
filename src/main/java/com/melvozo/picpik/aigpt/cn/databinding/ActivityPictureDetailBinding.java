/*
 * Wraps the view tree of one layout so callers get typed references to its seventeen named
 * children plus the root. Control enters through inflate, which builds the tree from the layout
 * resource, optionally attaches it, and hands the new root to bind. bind looks up each child by id
 * in a fixed order and either passes all of them to the constructor or fails on the first one that
 * is absent. The resulting object holds only final view references and no other state, so its
 * fields never change after bind returns.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.quaterel.qhy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * concrete child fields.
 */
public final class ActivityPictureDetailBinding implements ViewBinding {
    public final AppCompatTextView btGenerate;
    public final ConstraintLayout clBottom;
    public final ImageView ivArrowBottom;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivGenerteLoading;
    public final ImageView ivPictureDetailScreenshot;
    public final AppCompatImageView ivPictureProgress;
    public final LinearLayoutCompat llAvatar;
    public final LinearLayout llGenerateAvatar;
    public final LinearLayoutCompat llPictureGenerateState;
    public final SmartRefreshLayout slPicturedetail;
    public final TextView tvBottomMsg;
    public final AppCompatTextView tvPictureProgress;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvUploadPhoto;
    public final ViewPager2 vp2DetailContainer;
    /**
     * The view handed to bind, cast to ConstraintLayout; when built through inflate it is the view
     * the inflater returned, not a child found by id.
     */
    public final ConstraintLayout rootView;

    /**
     * Arguments are positional and several share a type (four AppCompatImageView, four
     * AppCompatTextView), so the compiler cannot catch a swapped pair; bind must pass them in
     * exactly this order, which follows the field declarations except that the root comes first
     * instead of last.
     */
    public ActivityPictureDetailBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout2, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ImageView imageView2, AppCompatImageView appCompatImageView4, LinearLayoutCompat linearLayoutCompat, LinearLayout linearLayout, LinearLayoutCompat linearLayoutCompat2, SmartRefreshLayout smartRefreshLayout, TextView textView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.btGenerate = appCompatTextView;
        this.clBottom = constraintLayout2;
        this.ivArrowBottom = imageView;
        this.ivAvatar = appCompatImageView;
        this.ivBack = appCompatImageView2;
        this.ivGenerteLoading = appCompatImageView3;
        this.ivPictureDetailScreenshot = imageView2;
        this.ivPictureProgress = appCompatImageView4;
        this.llAvatar = linearLayoutCompat;
        this.llGenerateAvatar = linearLayout;
        this.llPictureGenerateState = linearLayoutCompat2;
        this.slPicturedetail = smartRefreshLayout;
        this.tvBottomMsg = textView;
        this.tvPictureProgress = appCompatTextView2;
        this.tvTitle = appCompatTextView3;
        this.tvUploadPhoto = appCompatTextView4;
        this.vp2DetailContainer = viewPager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Expects view to be the root of this layout: each child is found with findViewById, which
     * searches view and its descendants, and the root itself is cast to ConstraintLayout, so any
     * other kind of root throws ClassCastException once all children are found. A null view throws
     * a NullPointerException from the first lookup call itself.
     */
    public static ActivityPictureDetailBinding bind(View view) {
        // Holds the id of the first child that was not found; it is set only on the failure paths
        // so the single throw at the end can name it.
        int id;
        // Lookups run in a fixed order and stop at the first null: if d9, f8 and nq resolve but nt
        // does not, the lookups from nu onward never run and id is set to R.id.nt. Each result is
        // cast before its null check, so a view with the right id but a different class fails with
        // ClassCastException instead of the missing-view error.
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.d9);
        if (appCompatTextView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.f8);
            if (constraintLayout != null) {
                ImageView imageView = (ImageView) view.findViewById(R.id.nq);
                if (imageView != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.nt);
                    if (appCompatImageView != null) {
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.nu);
                        if (appCompatImageView2 != null) {
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) view.findViewById(R.id.o2);
                            if (appCompatImageView3 != null) {
                                ImageView imageView2 = (ImageView) view.findViewById(R.id.oe);
                                if (imageView2 != null) {
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) view.findViewById(R.id.of);
                                    if (appCompatImageView4 != null) {
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view.findViewById(R.id.qm);
                                        if (linearLayoutCompat != null) {
                                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.qs);
                                            if (linearLayout != null) {
                                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) view.findViewById(R.id.qt);
                                                if (linearLayoutCompat2 != null) {
                                                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.zj);
                                                    if (smartRefreshLayout != null) {
                                                        TextView textView = (TextView) view.findViewById(R.id.a3m);
                                                        if (textView != null) {
                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.a4h);
                                                            if (appCompatTextView2 != null) {
                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.a50);
                                                                if (appCompatTextView3 != null) {
                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.a57);
                                                                    if (appCompatTextView4 != null) {
                                                                        ViewPager2 viewPager2 = (ViewPager2) view.findViewById(R.id.a6j);
                                                                        if (viewPager2 != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // non-null, so every field of the new binding is
                                                                            // non-null.
                                                                            return new ActivityPictureDetailBinding((ConstraintLayout) view, appCompatTextView, constraintLayout, imageView, appCompatImageView, appCompatImageView2, appCompatImageView3, imageView2, appCompatImageView4, linearLayoutCompat, linearLayout, linearLayoutCompat2, smartRefreshLayout, textView, appCompatTextView2, appCompatTextView3, appCompatTextView4, viewPager2);
                                                                        }
                                                                        // Each else branch records the id that failed; this
                                                                        // one runs only when every other child resolved and
                                                                        // just the ViewPager2 is absent.
                                                                        id = R.id.a6j;
                                                                    } else {
                                                                        id = R.id.a57;
                                                                    }
                                                                } else {
                                                                    id = R.id.a50;
                                                                }
                                                            } else {
                                                                id = R.id.a4h;
                                                            }
                                                        } else {
                                                            id = R.id.a3m;
                                                        }
                                                    } else {
                                                        id = R.id.zj;
                                                    }
                                                } else {
                                                    id = R.id.qt;
                                                }
                                            } else {
                                                id = R.id.qs;
                                            }
                                        } else {
                                            id = R.id.qm;
                                        }
                                    } else {
                                        id = R.id.of;
                                    }
                                } else {
                                    id = R.id.oe;
                                }
                            } else {
                                id = R.id.o2;
                            }
                        } else {
                            id = R.id.nu;
                        }
                    } else {
                        id = R.id.nt;
                    }
                } else {
                    id = R.id.nq;
                }
            } else {
                id = R.id.f8;
            }
        } else {
            id = R.id.d9;
        }
        // getResourceName turns the numeric id into its full resource name using the resources of
        // the view being bound, so the message names the missing view instead of showing a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and nothing is
     * attached.
     */
    public static ActivityPictureDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always passes false to the inflater and attaches by hand so that the view it returns is the
     * layout root, which bind needs, rather than the parent; viewGroup still supplies the root's
     * layout params. When attachToParent is true, viewGroup must be non-null or addView throws a
     * NullPointerException.
     */
    public static ActivityPictureDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ad, viewGroup, false);
        // Attachment happens before bind, so if a required child is missing the tree is already in
        // the parent when the exception is thrown.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
