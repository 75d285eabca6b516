/*
 * Binds the single ImageView of layout R.layout.f6, rooted in a FrameLayout, so callers can reach
 * it without a lookup. inflate delegates to bind, which throws if the image is absent.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class NotificationSceneCustomOpBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivNotificationCustomOp;

    public NotificationSceneCustomOpBinding(FrameLayout rootView, ImageView ivNotificationCustomOp) {
        this.rootView = rootView;
        this.ivNotificationCustomOp = ivNotificationCustomOp;
    }

    public static NotificationSceneCustomOpBinding bind(View view) {
        // Only one child is required, so the id is used directly instead of being tracked in a
        // variable as the failing lookup.
        ImageView ivNotificationCustomOp = (ImageView) view.findViewById(R.id.ob);
        if (ivNotificationCustomOp != null) {
            return new NotificationSceneCustomOpBinding((FrameLayout) view, ivNotificationCustomOp);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ob)));
    }

    public static NotificationSceneCustomOpBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false, and when it is given it still
     * supplies layout params.
     */
    public static NotificationSceneCustomOpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.f6, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
