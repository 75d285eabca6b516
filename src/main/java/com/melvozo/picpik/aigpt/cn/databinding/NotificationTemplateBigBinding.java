/*
 * Gives typed access to the views of layout R.layout.f9, a RelativeLayout root with two ImageViews
 * and two TextViews, held in final fields. bind requires all four children, found in the order
 * ivClose, ivIcon, tvContent, tvTitle. The inflate overloads create the tree and delegate to bind.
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

public final class NotificationTemplateBigBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView ivClose;
    public final ImageView ivIcon;
    public final TextView tvContent;
    public final TextView tvTitle;

    public NotificationTemplateBigBinding(RelativeLayout rootView, ImageView ivClose, ImageView ivIcon, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static NotificationTemplateBigBinding bind(View view) {
        // id is advanced before each lookup, so the exception names the first unresolved child.
        // For example, it names R.id.a2l when both images exist but tvContent does not.
        int id = R.id.mf;
        ImageView ivClose = (ImageView) view.findViewById(R.id.mf);
        if (ivClose != null) {
            id = R.id.ms;
            ImageView ivIcon = (ImageView) view.findViewById(R.id.ms);
            if (ivIcon != null) {
                id = R.id.a2l;
                TextView tvContent = (TextView) view.findViewById(R.id.a2l);
                if (tvContent != null) {
                    id = R.id.a3b;
                    TextView tvTitle = (TextView) view.findViewById(R.id.a3b);
                    if (tvTitle != null) {
                        // The root cast comes after all four lookups, so a missing child is always
                        // reported before a wrong root type.
                        return new NotificationTemplateBigBinding((RelativeLayout) view, ivClose, ivIcon, tvContent, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NotificationTemplateBigBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotificationTemplateBigBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false keeps inflate's result equal to the new root, while the parent is still used for
        // layout params.
        View root = layoutInflater.inflate(R.layout.f9, viewGroup, false);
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
