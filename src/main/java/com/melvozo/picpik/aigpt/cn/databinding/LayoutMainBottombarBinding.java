/*
 * Holds typed references into a layout rooted at a LinearLayoutCompat: three ConstraintLayouts,
 * three AppCompatImageViews, a FrameLayout and a TextView. bind resolves each of these by ID from
 * the root. If an ID cannot be found, bind throws a NullPointerException naming the first such ID.
 * inflate feeds a freshly inflated tree into bind. The root itself is passed twice to the
 * constructor, so rootView and bottomNavTab refer to the same object whenever the binding comes
 * from bind.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class LayoutMainBottombarBinding implements ViewBinding {
    /**
     * bottomNavTab is not looked up by ID. bind passes the root view here, so it is the same
     * LinearLayoutCompat that rootView and getRoot return.
     */
    public final LinearLayoutCompat bottomNavTab;
    public final FrameLayout cardTipNumber;
    public final AppCompatImageView ivHome;
    public final AppCompatImageView ivMine;
    public final AppCompatImageView ivSD;
    public final LinearLayoutCompat rootView;
    public final ConstraintLayout tabHome;
    public final ConstraintLayout tabMine;
    public final ConstraintLayout tabSD;
    public final TextView tvTipNumber;

    /**
     * Arguments map to fields by position, so their order must match the order in which bind
     * passes them. Swapping two arguments of the same type, such as two of the image views or two
     * of the tabs, still compiles but binds the wrong view to a field.
     */
    public LayoutMainBottombarBinding(LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView) {
        this.rootView = linearLayoutCompat;
        this.bottomNavTab = linearLayoutCompat2;
        this.cardTipNumber = frameLayout;
        this.ivHome = appCompatImageView;
        this.ivMine = appCompatImageView2;
        this.ivSD = appCompatImageView3;
        this.tabHome = constraintLayout;
        this.tabMine = constraintLayout2;
        this.tabSD = constraintLayout3;
        this.tvTipNumber = textView;
    }

    public static LayoutMainBottombarBinding bind(View view) {
        // The root is cast before any child lookup, so a root of another type fails with a
        // ClassCastException before any child is checked.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        // Before each lookup, i2 is set to the ID about to be searched. When the nested checks
        // fall through, i2 therefore still holds the ID that returned null. For example, if the
        // first two image views are found but R.id.nb is missing, the message carries R.id.nb's
        // name.
        int i2 = R.id.ea;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.ea);
        if (frameLayout != null) {
            i2 = R.id.mr;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.mr);
            if (appCompatImageView != null) {
                i2 = R.id.my;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.my);
                if (appCompatImageView2 != null) {
                    i2 = R.id.nb;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) view.findViewById(R.id.nb);
                    if (appCompatImageView3 != null) {
                        i2 = R.id.a0r;
                        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.a0r);
                        if (constraintLayout != null) {
                            i2 = R.id.a0t;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.a0t);
                            if (constraintLayout2 != null) {
                                i2 = R.id.a0v;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.a0v);
                                if (constraintLayout3 != null) {
                                    i2 = R.id.a4z;
                                    TextView textView = (TextView) view.findViewById(R.id.a4z);
                                    if (textView != null) {
                                        return new LayoutMainBottombarBinding(linearLayoutCompat, linearLayoutCompat, frameLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, constraintLayout, constraintLayout2, constraintLayout3, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static LayoutMainBottombarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LayoutMainBottombarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.di, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
