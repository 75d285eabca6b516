/*
 * Binds a layout whose FrameLayout root is also its only exposed container, so both fields refer
 * to one and the same view.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTempalteListBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * The same object as rootView, because bind passes the root twice; adding children to
     * mFlContainer adds them directly to the root.
     */
    public final FrameLayout mFlContainer;

    public ActivityTempalteListBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.mFlContainer = frameLayout2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * No child lookups are done; a null view fails with the message "rootView", and a root that is
     * not a FrameLayout fails at the cast.
     */
    public static ActivityTempalteListBinding bind(View view) {
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new ActivityTempalteListBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }

    public static ActivityTempalteListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityTempalteListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ah, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
