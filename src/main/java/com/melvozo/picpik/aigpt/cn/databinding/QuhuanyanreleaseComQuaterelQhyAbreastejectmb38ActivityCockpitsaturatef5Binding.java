/*
 * Binds R.layout.gk, a LinearLayout root with one required text view, to typed fields. Both
 * inflate overloads end in bind, which looks up the text view by ID and throws, naming that ID, if
 * it is missing. This gives fresh inflation and wrapping an existing view the same guarantee.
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

public final class QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCockpitsaturatef5Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    /**
     * Both fields are assigned once; bind ensures they are non-null before calling this.
     */
    public QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCockpitsaturatef5Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCockpitsaturatef5Binding bind(@NonNull View view) {
        // findViewById returns null when no view under the root has this ID, which the check below
        // turns into an exception.
        int id = R.id.a4v;
        TextView textView = view.findViewById(id);
        if (textView == null) {
            String missingId = view.getResources().getResourceName(id);
            // Throws NullPointerException with the ID's resource name rather than returning a
            // binding with a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casting needs the root to be a LinearLayout, so bind cannot be given a child view.
        return new QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCockpitsaturatef5Binding((LinearLayout) view, textView);
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCockpitsaturatef5Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCockpitsaturatef5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching happens in the addView below and only
        // when attachToParent is true, in which case parent must be non-null.
        View view = inflater.inflate(R.layout.gk, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
