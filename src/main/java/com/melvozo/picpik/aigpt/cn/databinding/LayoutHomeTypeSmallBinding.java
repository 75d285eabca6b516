/*
 * Binds a layout with a ConstraintLayout root that holds three ImageViews, and exposes them as
 * fields. inflate builds the view tree and passes it to bind. bind looks up each child by ID in a
 * fixed order and constructs the binding only when all three are found. getRoot returns the same
 * root view that bind cast.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class LayoutHomeTypeSmallBinding implements ViewBinding {
    public final ImageView ivChangeAge;
    public final ImageView ivChangeFashion;
    public final ImageView ivCustomChangeFace;
    public final ConstraintLayout rootView;

    public LayoutHomeTypeSmallBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.rootView = constraintLayout;
        this.ivChangeAge = imageView;
        this.ivChangeFashion = imageView2;
        this.ivCustomChangeFace = imageView3;
    }

    public static LayoutHomeTypeSmallBinding bind(View view) {
        // i2 tracks the ID currently being looked up, so the exception names the first child that
        // is missing. For example, if R.id.mc is found but R.id.me is not, the message reports
        // R.id.me's resource name, and R.id.mj is never searched.
        int i2 = R.id.mc;
        ImageView imageView = (ImageView) view.findViewById(R.id.mc);
        if (imageView != null) {
            i2 = R.id.me;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.me);
            if (imageView2 != null) {
                i2 = R.id.mj;
                ImageView imageView3 = (ImageView) view.findViewById(R.id.mj);
                if (imageView3 != null) {
                    return new LayoutHomeTypeSmallBinding((ConstraintLayout) view, imageView, imageView2, imageView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static LayoutHomeTypeSmallBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LayoutHomeTypeSmallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dh, viewGroup, false);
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
