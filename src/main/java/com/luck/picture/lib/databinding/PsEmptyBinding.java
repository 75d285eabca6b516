/*
 * Wraps the ps_empty layout, whose FrameLayout root has no child views to bind; inflate builds the
 * layout and passes it to bind, and getRoot returns that same root.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.luck.picture.lib.R;

import androidx.viewbinding.ViewBinding;

public final class PsEmptyBinding implements ViewBinding {
    public final FrameLayout rootView;

    public PsEmptyBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    /**
     * Needs no child lookups, so only a null root is rejected, with the message rootView; a
     * non-null root of a type other than FrameLayout fails the cast.
     */
    public static PsEmptyBinding bind(View view) {
        if (view != null) {
            return new PsEmptyBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static PsEmptyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PsEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ps_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // i.i0.a
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
