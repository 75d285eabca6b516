/*
 * Binds a layout made of a ConstraintLayout root with an ImageView and a TextView found by ID.
 * bind looks up the image first and the text second. If either is missing, bind throws a
 * NullPointerException naming it. inflate inflates the layout and routes it through bind.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class LayoutTitleBinding implements ViewBinding {
    public final ImageView ivBack;
    public final ConstraintLayout rootView;
    public final TextView tvTitle;

    public LayoutTitleBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.ivBack = imageView;
        this.tvTitle = textView;
    }

    public static LayoutTitleBinding bind(View view) {
        // i2 starts at the image's ID and moves to R.id.a3b only after the image is found. A
        // layout missing both views therefore reports only R.id.m_.
        int i2 = R.id.m_;
        ImageView imageView = (ImageView) view.findViewById(R.id.m_);
        if (imageView != null) {
            i2 = R.id.a3b;
            TextView textView = (TextView) view.findViewById(R.id.a3b);
            if (textView != null) {
                return new LayoutTitleBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static LayoutTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LayoutTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false uses viewGroup only as the source of layout
        // parameters. The view is attached afterwards if z is true.
        View inflate = layoutInflater.inflate(R.layout.ds, viewGroup, false);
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
