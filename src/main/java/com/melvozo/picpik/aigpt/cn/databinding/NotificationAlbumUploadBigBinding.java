/*
 * Holds typed references to the views of layout R.layout.ez, a RelativeLayout with two ImageViews
 * and two TextViews. Both inflate overloads end in bind, which finds each child by id and either
 * returns a filled instance or throws, so an instance from bind never holds a null view.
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

public final class NotificationAlbumUploadBigBinding implements ViewBinding {
    /**
     * bind sets this to the same view as rootView, and getRoot returns this one.
     */
    public final RelativeLayout rootView_;
    public final ImageView ivClose;
    public final ImageView ivIcon;
    public final RelativeLayout rootView;
    public final TextView tvContent;
    public final TextView tvTitle;

    public NotificationAlbumUploadBigBinding(RelativeLayout rootView_, ImageView ivClose, ImageView ivIcon, RelativeLayout rootView, TextView tvContent, TextView tvTitle) {
        this.rootView_ = rootView_;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static NotificationAlbumUploadBigBinding bind(View view) {
        // id always names the lookup in progress, so the throw below reports the first missing
        // child. For example, it reports R.id.ms when ivClose exists but ivIcon does not.
        int id = R.id.mf;
        ImageView ivClose = (ImageView) view.findViewById(R.id.mf);
        if (ivClose != null) {
            id = R.id.ms;
            ImageView ivIcon = (ImageView) view.findViewById(R.id.ms);
            if (ivIcon != null) {
                // The root is cast only after both images are found, so a missing image is
                // reported before a wrong root type fails.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                id = R.id.a2l;
                TextView tvContent = (TextView) view.findViewById(R.id.a2l);
                if (tvContent != null) {
                    id = R.id.a3b;
                    TextView tvTitle = (TextView) view.findViewById(R.id.a3b);
                    if (tvTitle != null) {
                        return new NotificationAlbumUploadBigBinding(relativeLayout, ivClose, ivIcon, relativeLayout, tvContent, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NotificationAlbumUploadBigBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotificationAlbumUploadBigBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here still lets the parent supply layout params, and attaching is left to
        // addView below.
        View root = layoutInflater.inflate(R.layout.ez, viewGroup, false);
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
