/*
 * Holds typed references to layout R.layout.f7, a RelativeLayout root with two ImageViews and two
 * TextViews. The root is stored as rootView and again as notifyRoot. bind walks the ids for
 * ivClose, ivNotificationNews, more and tvNotificationNews in that order and throws at the first
 * one that findViewById cannot resolve. The inflate overloads produce the tree and delegate to
 * bind.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class NotificationSceneNewsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView ivClose;
    public final ImageView ivNotificationNews;
    public final TextView more;
    /**
     * This is the same instance as rootView when built by bind.
     */
    public final RelativeLayout notifyRoot;
    public final TextView tvNotificationNews;

    public NotificationSceneNewsBinding(RelativeLayout rootView, ImageView ivClose, ImageView ivNotificationNews, TextView more, RelativeLayout notifyRoot, TextView tvNotificationNews) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivNotificationNews = ivNotificationNews;
        this.more = more;
        this.notifyRoot = notifyRoot;
        this.tvNotificationNews = tvNotificationNews;
    }

    public static NotificationSceneNewsBinding bind(View view) {
        // id is reassigned before each search. For example, a layout lacking only more produces a
        // message naming R.id.sn.
        int id = R.id.mf;
        ImageView ivClose = (ImageView) view.findViewById(R.id.mf);
        if (ivClose != null) {
            id = R.id.oc;
            ImageView ivNotificationNews = (ImageView) view.findViewById(R.id.oc);
            if (ivNotificationNews != null) {
                id = R.id.sn;
                TextView more = (TextView) view.findViewById(R.id.sn);
                if (more != null) {
                    // The cast comes after the first three children are found, so a
                    // non-RelativeLayout root then fails with a ClassCastException instead of the
                    // named-id exception.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    id = R.id.a4e;
                    TextView tvNotificationNews = (TextView) view.findViewById(R.id.a4e);
                    if (tvNotificationNews != null) {
                        return new NotificationSceneNewsBinding(relativeLayout, ivClose, ivNotificationNews, more, relativeLayout, tvNotificationNews);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NotificationSceneNewsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotificationSceneNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Not attaching here keeps the returned view equal to the new root, which is what bind
        // must receive.
        View root = layoutInflater.inflate(R.layout.f7, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
