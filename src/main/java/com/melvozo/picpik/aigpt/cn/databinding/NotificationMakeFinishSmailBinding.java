/*
 * Collects the views of layout R.layout.f3, a LinearLayout with one ImageView and two TextViews,
 * into final fields. bind resolves the children in the order icon, content, title and returns an
 * instance only when all of them are present. Both inflate overloads delegate to it.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class NotificationMakeFinishSmailBinding implements ViewBinding {
    /**
     * This is the same object as rootView when built by bind, and it is what getRoot returns.
     */
    public final LinearLayout rootView_;
    public final ImageView ivIcon;
    public final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvTitle;

    public NotificationMakeFinishSmailBinding(LinearLayout rootView_, ImageView ivIcon, LinearLayout rootView, TextView tvContent, TextView tvTitle) {
        this.rootView_ = rootView_;
        this.ivIcon = ivIcon;
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static NotificationMakeFinishSmailBinding bind(View view) {
        // Starting with the icon's id makes a missing icon the one the exception names. Each later
        // step overwrites id before its own lookup.
        int id = R.id.ms;
        ImageView ivIcon = (ImageView) view.findViewById(R.id.ms);
        if (ivIcon != null) {
            // The cast comes after the icon check, so a root that is not a LinearLayout fails here
            // with a ClassCastException only if the icon exists.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.a2l;
            TextView tvContent = (TextView) view.findViewById(R.id.a2l);
            if (tvContent != null) {
                id = R.id.a3b;
                TextView tvTitle = (TextView) view.findViewById(R.id.a3b);
                if (tvTitle != null) {
                    return new NotificationMakeFinishSmailBinding(linearLayout, ivIcon, linearLayout, tvContent, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NotificationMakeFinishSmailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotificationMakeFinishSmailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params, while inflate still returns the root itself.
        View root = layoutInflater.inflate(R.layout.f3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView_;
    }
}
