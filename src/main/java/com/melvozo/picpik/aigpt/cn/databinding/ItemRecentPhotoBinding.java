/*
 * Binds a ConstraintLayout-rooted item holding an image view and a MediumBoldTextView. Both
 * inflate overloads end in bind, which looks up the image view first and the text view second and
 * throws on the first one it cannot find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.MediumBoldTextView;
import com.quaterel.qhy.R;

public final class ItemRecentPhotoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivPhoto;
    /**
     * The cast in bind needs the layout to declare this exact class or a subclass at R.id.a2p; a
     * plain TextView there would throw ClassCastException.
     */
    public final MediumBoldTextView tvDuration;

    public ItemRecentPhotoBinding(ConstraintLayout constraintLayout, ImageView imageView, MediumBoldTextView mediumBoldTextView) {
        this.rootView = constraintLayout;
        this.ivPhoto = imageView;
        this.tvDuration = mediumBoldTextView;
    }

    public static ItemRecentPhotoBinding bind(View view) {
        // Order only affects the error: if R.id.n6 is absent, id is never moved to R.id.a2p and
        // the message names R.id.n6.
        int id = R.id.n6;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.a2p;
            MediumBoldTextView mediumBoldTextView = (MediumBoldTextView) view.findViewById(id);
            if (mediumBoldTextView != null) {
                return new ItemRecentPhotoBinding((ConstraintLayout) view, imageView, mediumBoldTextView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemRecentPhotoBinding inflate(LayoutInflater layoutInflater) {
        // Uses a null parent and no attachment, leaving the caller to add getRoot() wherever it
        // belongs.
        return inflate(layoutInflater, null, false);
    }

    public static ItemRecentPhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached so bind receives the item root itself; attachToParent true with a null
        // viewGroup would throw on addView.
        View inflate = layoutInflater.inflate(R.layout.d7, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
