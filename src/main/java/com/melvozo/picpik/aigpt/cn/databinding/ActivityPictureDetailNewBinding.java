/*
 * Binds a layout whose root holds a nested view bound by LayoutPictureDetailBinding and a
 * FrameLayout, exposing the nested part as its own binding object rather than as a plain view.
 * inflate builds the tree and calls bind, which finds both children by id or throws a
 * NullPointerException naming the first one missing.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPictureDetailNewBinding implements ViewBinding {
    public final LayoutPictureDetailBinding layoutDetail;
    public final FrameLayout layoutFragment;
    public final ConstraintLayout rootView;

    public ActivityPictureDetailNewBinding(ConstraintLayout constraintLayout, LayoutPictureDetailBinding layoutPictureDetailBinding, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.layoutDetail = layoutPictureDetailBinding;
        this.layoutFragment = frameLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPictureDetailNewBinding bind(View view) {
        int id;
        View findViewById = view.findViewById(R.id.p8);
        if (findViewById != null) {
            // The nested binding is built as soon as its root is found and before the FrameLayout
            // lookup, so any exception from LayoutPictureDetailBinding.bind propagates first, even
            // when p3 is also absent.
            LayoutPictureDetailBinding bind = LayoutPictureDetailBinding.bind(findViewById);
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.p3);
            if (frameLayout != null) {
                return new ActivityPictureDetailNewBinding((ConstraintLayout) view, bind, frameLayout);
            }
            id = R.id.p3;
        } else {
            id = R.id.p8;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityPictureDetailNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attach set to false so bind receives the layout root, then attaches by hand;
     * viewGroup must be non-null when attachToParent is true.
     */
    public static ActivityPictureDetailNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ae, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
