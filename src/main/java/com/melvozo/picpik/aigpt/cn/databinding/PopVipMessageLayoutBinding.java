/*
 * Binds a popup layout whose root is a FrameLayout and exposes its one required text view as a
 * field. Both inflate overloads end in bind, so inflating and wrapping an existing view share one
 * check: the text view must exist under the root, or construction fails with the missing ID's
 * name.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class PopVipMessageLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvContent;

    public PopVipMessageLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopVipMessageLayoutBinding bind(@NonNull View view) {
        // findViewById searches the given view and all its descendants, so the text view can sit
        // at any depth under the root.
        int id = R.id.a3s;
        TextView textView = view.findViewById(id);
        if (textView == null) {
            // The resource name goes into the message instead of the raw integer, so the failure
            // names which view ID was missing.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root passed in must be a FrameLayout, or this cast throws ClassCastException.
        return new PopVipMessageLayoutBinding((FrameLayout) view, textView);
    }

    @NonNull
    public static PopVipMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopVipMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params, while false keeps it
        // detached until the addView below; parent must be non-null whenever attachToParent is
        // true.
        View view = inflater.inflate(R.layout.fh, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
