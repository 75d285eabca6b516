/*
 * Binds the ps_item_grid_camera layout, a SquareRelativeLayout root with one MediumBoldTextView
 * with id tvCamera; inflate builds the tree and passes it to bind, and getRoot returns the root.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class PsItemGridCameraBinding implements ViewBinding {
    public final SquareRelativeLayout rootView;

    public final MediumBoldTextView tvCamera;

    public PsItemGridCameraBinding(SquareRelativeLayout squareRelativeLayout, MediumBoldTextView mediumBoldTextView) {
        this.rootView = squareRelativeLayout;
        this.tvCamera = mediumBoldTextView;
    }

    /**
     * tvCamera is the only required child, so the exception always names it. The root must be a
     * SquareRelativeLayout for the cast to succeed.
     */
    public static PsItemGridCameraBinding bind(View view) {
        MediumBoldTextView mediumBoldTextView = (MediumBoldTextView) view.findViewById(R.id.tvCamera);
        if (mediumBoldTextView != null) {
            return new PsItemGridCameraBinding((SquareRelativeLayout) view, mediumBoldTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvCamera)));
    }

    public static PsItemGridCameraBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation. The view is attached by addView
     * when requested, which needs a non-null viewGroup.
     */
    public static PsItemGridCameraBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ps_item_grid_camera, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // i.i0.a
    public SquareRelativeLayout getRoot() {
        return this.rootView;
    }
}
