/*
 * Binds the ps_face_loading_dialog layout, a ConstraintLayout root holding one ImageView with id
 * iv_loading. inflate builds the tree from the layout resource and hands it to bind, and getRoot
 * returns the root for the caller to display.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class PsFaceLoadingDialogBinding implements ViewBinding {
    public final ImageView ivLoading;

    public final ConstraintLayout rootView;

    public PsFaceLoadingDialogBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.ivLoading = imageView;
    }

    /**
     * Throws a NullPointerException naming iv_loading when that image is not inside the given
     * view. The root must be a ConstraintLayout for the cast to succeed.
     */
    public static PsFaceLoadingDialogBinding bind(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_loading);
        if (imageView != null) {
            return new PsFaceLoadingDialogBinding((ConstraintLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_loading)));
    }

    public static PsFaceLoadingDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PsFaceLoadingDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters. When
        // attachToParent is true, the view is added explicitly, which requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.ps_face_loading_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // i.i0.a
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
