/*
 * Binds R.layout.gi, whose root is a LinearLayout holding one required text view. Callers can
 * inflate fresh through either inflate overload or wrap an existing root with bind. Both paths go
 * through the same lookup, which throws a NullPointerException naming the ID when the text view is
 * absent.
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

public final class QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAssimilatesmugglea0Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    /**
     * Fields are final and set once here, so a binding always refers to the views it was built
     * with.
     */
    public QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAssimilatesmugglea0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAssimilatesmugglea0Binding bind(@NonNull View view) {
        // findViewById checks the view itself and then its subtree.
        int id = R.id.a4v;
        TextView textView = view.findViewById(id);
        if (textView == null) {
            String missingId = view.getResources().getResourceName(id);
            // The message carries the resource name of the missing ID, making the failing layout
            // easier to identify.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Requires a LinearLayout root; any other root type throws ClassCastException.
        return new QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAssimilatesmugglea0Binding((LinearLayout) view, textView);
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAssimilatesmugglea0Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAssimilatesmugglea0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the root its layout params even though attaching waits for the addView
        // below, which only runs on request.
        View view = inflater.inflate(R.layout.gi, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
