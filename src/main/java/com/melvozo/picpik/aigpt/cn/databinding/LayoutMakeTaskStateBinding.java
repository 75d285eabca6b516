/*
 * Exposes typed references into a layout under a ConstraintLayout root: an ImageView, an
 * AppCompatImageView, a LinearLayoutCompat and an AppCompatTextView. inflate creates the tree and
 * calls bind. bind checks the four IDs one after another and builds the binding only if all of
 * them exist.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class LayoutMakeTaskStateBinding implements ViewBinding {
    public final ImageView ivScreenshot;
    public final AppCompatImageView ivState;
    public final LinearLayoutCompat llStateBg;
    public final ConstraintLayout rootView;
    public final AppCompatTextView tvProgress;

    public LayoutMakeTaskStateBinding(ConstraintLayout constraintLayout, ImageView imageView, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.ivScreenshot = imageView;
        this.ivState = appCompatImageView;
        this.llStateBg = linearLayoutCompat;
        this.tvProgress = appCompatTextView;
    }

    public static LayoutMakeTaskStateBinding bind(View view) {
        // i2 is reassigned just before each findViewById, so the thrown message names the lookup
        // that came back null. For example, if R.id.qc is absent, both image views were already
        // found, the exception reports R.id.qc, and R.id.a2y is never checked.
        int i2 = R.id.nc;
        ImageView imageView = (ImageView) view.findViewById(R.id.nc);
        if (imageView != null) {
            i2 = R.id.nh;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.nh);
            if (appCompatImageView != null) {
                i2 = R.id.qc;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view.findViewById(R.id.qc);
                if (linearLayoutCompat != null) {
                    i2 = R.id.a2y;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.a2y);
                    if (appCompatTextView != null) {
                        // The root is cast to ConstraintLayout only after all children are found.
                        // A root of the wrong type therefore surfaces as a ClassCastException, not
                        // as a missing-ID error.
                        return new LayoutMakeTaskStateBinding((ConstraintLayout) view, imageView, appCompatImageView, linearLayoutCompat, appCompatTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static LayoutMakeTaskStateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Passing false to the inflater and adding the view manually keeps the return value equal to
     * the inflated view itself. With attachToRoot true, LayoutInflater would return the parent
     * instead.
     */
    public static LayoutMakeTaskStateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dj, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
