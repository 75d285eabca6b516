/*
 * Gives typed access to the views of layout R.layout.f2, a RelativeLayout root with two ImageViews
 * and two TextViews. Callers either inflate, which creates the tree and hands it to bind, or call
 * bind on an existing tree. bind throws unless every child id resolves.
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

public final class NotificationMakeFinishBigBinding implements ViewBinding {
    /**
     * getRoot reads this field, and bind stores the same RelativeLayout here and in rootView.
     */
    public final RelativeLayout rootView_;
    public final ImageView ivClose;
    public final ImageView ivIcon;
    public final RelativeLayout rootView;
    public final TextView tvContent;
    public final TextView tvTitle;

    public NotificationMakeFinishBigBinding(RelativeLayout rootView_, ImageView ivClose, ImageView ivIcon, RelativeLayout rootView, TextView tvContent, TextView tvTitle) {
        this.rootView_ = rootView_;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static NotificationMakeFinishBigBinding bind(View view) {
        // Each lookup first records its id here, so a failure reports exactly which child was
        // absent, for example R.id.mf if ivClose is the one missing.
        int id = R.id.mf;
        ImageView ivClose = (ImageView) view.findViewById(R.id.mf);
        if (ivClose != null) {
            id = R.id.ms;
            ImageView ivIcon = (ImageView) view.findViewById(R.id.ms);
            if (ivIcon != null) {
                // The cast sits between lookups, so a missing ivClose or ivIcon is reported before
                // a root of the wrong type raises a ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                id = R.id.a2l;
                TextView tvContent = (TextView) view.findViewById(R.id.a2l);
                if (tvContent != null) {
                    id = R.id.a3b;
                    TextView tvTitle = (TextView) view.findViewById(R.id.a3b);
                    if (tvTitle != null) {
                        return new NotificationMakeFinishBigBinding(relativeLayout, ivClose, ivIcon, relativeLayout, tvContent, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NotificationMakeFinishBigBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotificationMakeFinishBigBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With true, LayoutInflater.inflate would return the parent instead of the new root, so
        // bind would search the wrong view. Attaching is done by addView instead.
        View root = layoutInflater.inflate(R.layout.f2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView_;
    }
}
