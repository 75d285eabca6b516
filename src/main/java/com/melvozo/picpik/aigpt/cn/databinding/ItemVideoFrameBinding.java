/*
 * Binds a FrameLayout-rooted item with a single AppCompatImageView. bind looks up that one child
 * and throws if it is missing; inflate builds the layout and passes the root to bind.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bun.miitmdid.R;

public final class ItemVideoFrameBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView image;

    public ItemVideoFrameBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView) {
        this.rootView = frameLayout;
        this.image = appCompatImageView;
    }

    public static ItemVideoFrameBinding bind(View view) {
        // The id comes from the R class imported at the top, while the layout in inflate is named
        // through a fully qualified R class; both resolve to the same merged resources at runtime.
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.image);
        if (appCompatImageView != null) {
            return new ItemVideoFrameBinding((FrameLayout) view, appCompatImageView);
        }
        // With one child there is no id variable; the same constant is used both for the lookup
        // and for the message.
        String resourceName = view.getResources().getResourceName(R.id.image);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemVideoFrameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemVideoFrameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind receives the FrameLayout root; viewGroup must be non-null
        // if attachToParent is true.
        View inflate = layoutInflater.inflate(com.quaterel.qhy.R.layout.db, viewGroup, false);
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
