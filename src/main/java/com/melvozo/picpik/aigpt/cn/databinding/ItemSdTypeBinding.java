/*
 * Binds a FrameLayout-rooted item made of one image view and one text view. bind checks R.id.lj
 * then R.id.m4 and throws a NullPointerException naming whichever is missing first; inflate
 * creates the tree and passes it to bind.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class ItemSdTypeBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Named like its type; it refers to the ImageView found at R.id.lj.
     */
    public final ImageView imageView;
    public final TextView itemModelTypeName;

    public ItemSdTypeBinding(FrameLayout frameLayout, ImageView imageView, TextView textView) {
        this.rootView = frameLayout;
        this.imageView = imageView;
        this.itemModelTypeName = textView;
    }

    public static ItemSdTypeBinding bind(View view) {
        // id is updated before the second lookup so the exception message always matches the
        // lookup that returned null.
        int id = R.id.lj;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.m4;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                // Constructed only after both lookups succeed, with the root cast to FrameLayout.
                return new ItemSdTypeBinding((FrameLayout) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSdTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemSdTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false keeps inflate returning the item root; when attachToParent is true, viewGroup must
        // be non-null.
        View inflate = layoutInflater.inflate(R.layout.d9, viewGroup, false);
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
