/*
 * Wraps a list-item layout whose root is a ConstraintLayout, exposing one image view and a nested
 * binding for an included sub-layout. Callers either use inflate, which builds the view tree and
 * then runs bind, or call bind on an existing root. bind resolves every child before constructing,
 * so a binding returned by bind or inflate holds no null child.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class ItemMinePictureBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivMoreOne;
    /**
     * Built by passing the found child view to ItemIndividualProductBinding.bind, so a view
     * missing inside the sub-layout fails there, not here.
     */
    public final ItemIndividualProductBinding lProduct;

    public ItemMinePictureBinding(ConstraintLayout constraintLayout, ImageView imageView, ItemIndividualProductBinding itemIndividualProductBinding) {
        this.rootView = constraintLayout;
        this.ivMoreOne = imageView;
        this.lProduct = itemIndividualProductBinding;
    }

    public static ItemMinePictureBinding bind(View view) {
        // id tracks the last id looked up, so the exception names the view that was missing: if
        // R.id.n4 is found but R.id.oz is not, the message names R.id.oz.
        int id = R.id.n4;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.oz;
            View findViewById = view.findViewById(id);
            if (findViewById != null) {
                return new ItemMinePictureBinding((ConstraintLayout) view, imageView, ItemIndividualProductBinding.bind(findViewById));
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemMinePictureBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMinePictureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new root instead of the
        // parent, while the parent still supplies layout params. viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.d4, viewGroup, false);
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
