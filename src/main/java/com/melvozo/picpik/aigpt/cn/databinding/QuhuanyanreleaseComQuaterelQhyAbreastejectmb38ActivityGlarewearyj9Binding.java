/*
 * Binds R.layout.gm, whose LinearLayout root holds one required text view. bind finds that view by
 * ID and either builds the binding or throws with the ID's resource name. The two inflate
 * overloads inflate the layout and then always call bind, so inflated and existing views are
 * checked the same way.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityGlarewearyj9Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    /**
     * Fields are set once; bind guarantees neither argument is null.
     */
    public QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityGlarewearyj9Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityGlarewearyj9Binding bind(@NonNull View view) {
        // The search runs through the root and all of its descendants.
        int id = R.id.a4v;
        TextView textView = view.findViewById(id);
        if (textView == null) {
            String missingId = view.getResources().getResourceName(id);
            // Fails fast with the missing ID's name instead of returning a binding that holds a
            // null view.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root passed to bind must be a LinearLayout for this cast.
        return new QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityGlarewearyj9Binding((LinearLayout) view, textView);
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityGlarewearyj9Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params are built for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityGlarewearyj9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params without attaching it;
        // attachToParent true needs a non-null parent for the addView below.
        View view = inflater.inflate(R.layout.gm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
