/*
 * Wraps an inflated footer layout whose root is a ConstraintLayout and exposes that root as a
 * ViewBinding, with no child views looked up. inflate inflates the layout without attaching it,
 * optionally adds it to the given parent, and then hands it to bind. bind only checks for null and
 * casts the view.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class LayoutHomeRecyclerFooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LayoutHomeRecyclerFooterBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static LayoutHomeRecyclerFooterBinding bind(View view) {
        if (view != null) {
            return new LayoutHomeRecyclerFooterBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static LayoutHomeRecyclerFooterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * attachToRoot is always false, so the parent only supplies layout params. When z is true the
     * view is added afterwards, and viewGroup must then be non-null or addView throws a
     * NullPointerException.
     */
    public static LayoutHomeRecyclerFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dg, viewGroup, false);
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
