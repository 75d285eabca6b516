/*
 * Holds references to the two image views of a FrameLayout-rooted item layout so callers avoid
 * repeated lookups. inflate builds the view tree and hands it to bind, which checks both children
 * in turn and throws before constructing anything if either is absent.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class ItemMyworksBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView ivMywork;
    public final AppCompatImageView ivMyworkBg;

    public ItemMyworksBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        this.rootView = frameLayout;
        this.ivMywork = appCompatImageView;
        this.ivMyworkBg = appCompatImageView2;
    }

    public static ItemMyworksBinding bind(View view) {
        // Both lookups reuse id, so whichever one returns null first is the id reported by the
        // exception.
        int id = R.id.o7;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(id);
        if (appCompatImageView != null) {
            id = R.id.o8;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(id);
            if (appCompatImageView2 != null) {
                // The root is cast to FrameLayout, so a root of another type fails with
                // ClassCastException even when both children exist.
                return new ItemMyworksBinding((FrameLayout) view, appCompatImageView, appCompatImageView2);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemMyworksBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes from the XML are not turned into
        // LayoutParams; use the three-argument form when the parent is known.
        return inflate(layoutInflater, null, false);
    }

    public static ItemMyworksBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the return value as the inflated root, which bind needs; attachToParent then
        // adds it by hand.
        View inflate = layoutInflater.inflate(R.layout.d5, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
