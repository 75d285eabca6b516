/*
 * Binds layout R.layout.f_, a LinearLayout with one ImageView and two TextViews, to final fields.
 * Callers get an instance from inflate or from bind on an existing tree. bind looks up icon,
 * content and title in turn and throws on the first one missing.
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

public final class NotificationTemplateSmailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvContent;
    public final TextView tvTitle;

    public NotificationTemplateSmailBinding(LinearLayout rootView, ImageView ivIcon, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static NotificationTemplateSmailBinding bind(View view) {
        // The message built below uses whatever id was set last, for example R.id.ms if ivIcon
        // itself is absent.
        int id = R.id.ms;
        ImageView ivIcon = (ImageView) view.findViewById(R.id.ms);
        if (ivIcon != null) {
            id = R.id.a2l;
            TextView tvContent = (TextView) view.findViewById(R.id.a2l);
            if (tvContent != null) {
                id = R.id.a3b;
                TextView tvTitle = (TextView) view.findViewById(R.id.a3b);
                if (tvTitle != null) {
                    // A root that is not a LinearLayout fails here with a ClassCastException, but
                    // only after all three children resolve.
                    return new NotificationTemplateSmailBinding((LinearLayout) view, ivIcon, tvContent, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NotificationTemplateSmailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotificationTemplateSmailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, only provides layout params, and attaching happens through addView
        // so that bind gets the new root.
        View root = layoutInflater.inflate(R.layout.f_, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
