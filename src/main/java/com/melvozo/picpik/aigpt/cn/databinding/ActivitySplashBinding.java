/*
 * Binds a layout with a FrameLayout root and one required image child; inflate builds the tree and
 * hands it to bind, which throws a NullPointerException naming the child's resource if the child
 * cannot be found.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
    public final AppCompatImageView ivIcon;
    public final FrameLayout rootView;

    public ActivitySplashBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView) {
        this.rootView = frameLayout;
        this.ivIcon = appCompatImageView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a single required child there is no nested chain: the id is looked up once and reused
     * in the error message. A null view throws from findViewById itself before any check runs, and
     * a root that is not a FrameLayout fails at the cast after the child is found.
     */
    public static ActivitySplashBinding bind(View view) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.o3);
        if (appCompatImageView != null) {
            return new ActivitySplashBinding((FrameLayout) view, appCompatImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.o3)));
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
