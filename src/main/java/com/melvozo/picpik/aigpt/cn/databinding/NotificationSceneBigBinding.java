/*
 * Binds layout R.layout.f4, a FrameLayout with two ImageViews, to final fields, and bind checks
 * that both images exist before building the instance.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class NotificationSceneBigBinding implements ViewBinding {
    /**
     * bind passes the same FrameLayout for rootView and notifyRoot, so the two fields hold one
     * object when created that way.
     */
    public final FrameLayout rootView;
    public final ImageView ivClose;
    public final ImageView ivNotificationBigIcon;
    public final FrameLayout notifyRoot;

    public NotificationSceneBigBinding(FrameLayout rootView, ImageView ivClose, ImageView ivNotificationBigIcon, FrameLayout notifyRoot) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivNotificationBigIcon = ivNotificationBigIcon;
        this.notifyRoot = notifyRoot;
    }

    public static NotificationSceneBigBinding bind(View view) {
        // id is updated before each lookup. If ivClose resolves but ivNotificationBigIcon does
        // not, the message names R.id.o_.
        int id = R.id.nv;
        ImageView ivClose = (ImageView) view.findViewById(R.id.nv);
        if (ivClose != null) {
            id = R.id.o_;
            ImageView ivNotificationBigIcon = (ImageView) view.findViewById(R.id.o_);
            if (ivNotificationBigIcon != null) {
                return new NotificationSceneBigBinding((FrameLayout) view, ivClose, ivNotificationBigIcon, (FrameLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * This inflates without a parent, so the root gets no parent layout params and is not
     * attached.
     */
    public static NotificationSceneBigBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotificationSceneBigBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.f4, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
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
