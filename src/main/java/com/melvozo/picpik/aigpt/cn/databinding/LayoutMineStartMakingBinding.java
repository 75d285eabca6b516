/*
 * Binds a layout whose ConstraintLayout root holds an ImageView, a LinearLayout, a RelativeLayout
 * and a TextView. bind finds those four views by ID and then passes the root itself twice. As a
 * result, rootView_ and rootView hold the same object when the binding comes from bind. getRoot
 * reads rootView_.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class LayoutMineStartMakingBinding implements ViewBinding {
    public final ImageView ivStartMaking;
    public final LinearLayout llStartMaking;
    public final RelativeLayout rlStartMaking;
    /**
     * rootView_ is the value getRoot returns. rootView is filled from the fifth constructor
     * argument, and bind supplies the root for both fields.
     */
    public final ConstraintLayout rootView_;
    public final TextView tvStartMaking;
    public final ConstraintLayout rootView;

    /**
     * Parameter order differs from field order: the first ConstraintLayout goes to rootView_ and
     * the second goes to rootView. A caller that uses this constructor directly can therefore make
     * the two fields differ.
     */
    public LayoutMineStartMakingBinding(ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, ConstraintLayout constraintLayout2, TextView textView) {
        this.rootView_ = constraintLayout;
        this.ivStartMaking = imageView;
        this.llStartMaking = linearLayout;
        this.rlStartMaking = relativeLayout;
        this.rootView = constraintLayout2;
        this.tvStartMaking = textView;
    }

    public static LayoutMineStartMakingBinding bind(View view) {
        int i2 = R.id.ng;
        ImageView imageView = (ImageView) view.findViewById(R.id.ng);
        if (imageView != null) {
            i2 = R.id.qb;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.qb);
            if (linearLayout != null) {
                i2 = R.id.xq;
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.xq);
                if (relativeLayout != null) {
                    // The cast comes after three lookups. A root that is not a ConstraintLayout is
                    // only detected once the ImageView, the LinearLayout and the RelativeLayout
                    // have all been found.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i2 = R.id.a35;
                    TextView textView = (TextView) view.findViewById(R.id.a35);
                    if (textView != null) {
                        return new LayoutMineStartMakingBinding(constraintLayout, imageView, linearLayout, relativeLayout, constraintLayout, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static LayoutMineStartMakingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LayoutMineStartMakingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dk, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView_;
    }
}
