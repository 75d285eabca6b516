/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root; inflate creates the
 * tree from its layout resource and bind wraps the root after a null check.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySdtypeListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivitySdtypeListBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no children to look up, the only failure cases are a null view, reported as a
     * NullPointerException with the message "rootView", and a root that is not a ConstraintLayout,
     * which fails at the cast.
     */
    public static ActivitySdtypeListBinding bind(View view) {
        if (view != null) {
            return new ActivitySdtypeListBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ActivitySdtypeListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySdtypeListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.af, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
