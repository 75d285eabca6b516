/*
 * Wraps layout R.layout.f5, a FrameLayout root with two TextViews and two ImageViews, in final
 * fields. bind checks four child ids in a fixed order and either returns a complete instance or
 * throws, naming the first absent id. inflate creates the tree and delegates to bind.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class NotificationSceneCustomBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * This field is declared as a TextView, so the view carrying R.id.di must be a TextView or a
     * subclass, or bind fails with a ClassCastException.
     */
    public final TextView btGoNow;
    public final ImageView ivClose;
    public final ImageView ivNotificationCustom;
    /**
     * bind assigns this the same FrameLayout as rootView.
     */
    public final FrameLayout notifyRoot;
    public final TextView tvNotificationCustom;

    public NotificationSceneCustomBinding(FrameLayout rootView, TextView btGoNow, ImageView ivClose, ImageView ivNotificationCustom, FrameLayout notifyRoot, TextView tvNotificationCustom) {
        this.rootView = rootView;
        this.btGoNow = btGoNow;
        this.ivClose = ivClose;
        this.ivNotificationCustom = ivNotificationCustom;
        this.notifyRoot = notifyRoot;
        this.tvNotificationCustom = tvNotificationCustom;
    }

    public static NotificationSceneCustomBinding bind(View view) {
        // There are four lookups in sequence, and id holds the current one. For example, it is
        // R.id.oa when btGoNow and ivClose are found but ivNotificationCustom is not.
        int id = R.id.di;
        TextView btGoNow = (TextView) view.findViewById(R.id.di);
        if (btGoNow != null) {
            id = R.id.nv;
            ImageView ivClose = (ImageView) view.findViewById(R.id.nv);
            if (ivClose != null) {
                id = R.id.oa;
                ImageView ivNotificationCustom = (ImageView) view.findViewById(R.id.oa);
                if (ivNotificationCustom != null) {
                    // The root is cast after three children are confirmed, so those misses are
                    // reported before any root-type error.
                    FrameLayout frameLayout = (FrameLayout) view;
                    id = R.id.a4d;
                    TextView tvNotificationCustom = (TextView) view.findViewById(R.id.a4d);
                    if (tvNotificationCustom != null) {
                        return new NotificationSceneCustomBinding(frameLayout, btGoNow, ivClose, ivNotificationCustom, frameLayout, tvNotificationCustom);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NotificationSceneCustomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotificationSceneCustomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false keeps inflate returning the new root rather than the parent, which bind needs, and
        // addView below does the attaching.
        View root = layoutInflater.inflate(R.layout.f5, viewGroup, false);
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
