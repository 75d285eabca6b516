/*
 * Binds layout R.layout.f8, a LinearLayout with an ImageView and two TextViews, into final fields.
 * inflate builds the tree and passes it to bind, which resolves icon, content and title by id in
 * that order. bind throws if any of them is missing, so an instance it returns never holds null.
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

public final class NotificationSceneSmailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivNotificationSmailIcon;
    public final TextView tvNotificationSmailContent;
    public final TextView tvNotificationSmailTitle;

    public NotificationSceneSmailBinding(LinearLayout rootView, ImageView ivNotificationSmailIcon, TextView tvNotificationSmailContent, TextView tvNotificationSmailTitle) {
        this.rootView = rootView;
        this.ivNotificationSmailIcon = ivNotificationSmailIcon;
        this.tvNotificationSmailContent = tvNotificationSmailContent;
        this.tvNotificationSmailTitle = tvNotificationSmailTitle;
    }

    public static NotificationSceneSmailBinding bind(View view) {
        // Tracking id lets the exception name the exact missing child. With the icon and content
        // present but no title, it names R.id.a4g.
        int id = R.id.od;
        ImageView ivNotificationSmailIcon = (ImageView) view.findViewById(R.id.od);
        if (ivNotificationSmailIcon != null) {
            id = R.id.a4f;
            TextView tvNotificationSmailContent = (TextView) view.findViewById(R.id.a4f);
            if (tvNotificationSmailContent != null) {
                id = R.id.a4g;
                TextView tvNotificationSmailTitle = (TextView) view.findViewById(R.id.a4g);
                if (tvNotificationSmailTitle != null) {
                    // The root is cast last, so a wrong root type is only detected after all three
                    // children are found.
                    return new NotificationSceneSmailBinding((LinearLayout) view, ivNotificationSmailIcon, tvNotificationSmailContent, tvNotificationSmailTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the root gets no parent layout params and is not attached.
     */
    public static NotificationSceneSmailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotificationSceneSmailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When a parent is given but attachToParent is false, the parent only shapes layout
        // params, and addView attaches the root when asked.
        View root = layoutInflater.inflate(R.layout.f8, viewGroup, false);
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
