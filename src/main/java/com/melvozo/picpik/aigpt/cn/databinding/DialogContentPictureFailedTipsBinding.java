/*
 * Binds layout R.layout.bm, whose root is itself a single ImageView, so bind has no children to
 * search.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class DialogContentPictureFailedTipsBinding implements ViewBinding {
    /**
     * Holds the same ImageView object as ivContent, because bind passes one reference for both.
     */
    public final ImageView rootView;

    public final ImageView ivContent;

    public DialogContentPictureFailedTipsBinding(ImageView rootView, ImageView ivContent) {
        this.rootView = rootView;
        this.ivContent = ivContent;
    }

    /**
     * A null view throws NullPointerException with the message rootView before any cast. Otherwise
     * the view is cast to ImageView, so a root of another type raises ClassCastException instead.
     */
    public static DialogContentPictureFailedTipsBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            ImageView ivContent = (ImageView) view;
            return new DialogContentPictureFailedTipsBinding(ivContent, ivContent);
        }
    }

    public static DialogContentPictureFailedTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogContentPictureFailedTipsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }
}
