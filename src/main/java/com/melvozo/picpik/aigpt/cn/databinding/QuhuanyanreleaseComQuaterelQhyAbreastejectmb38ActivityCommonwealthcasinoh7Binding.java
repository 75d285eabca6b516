/*
 * Exposes the LinearLayout root and single text view of R.layout.gl. Every inflate path ends in
 * bind, which finds the text view by ID under the root and throws with that ID's resource name if
 * it is absent, so a returned binding always holds both views.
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

public final class QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCommonwealthcasinoh7Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    /**
     * Stores the two views unchecked; bind is where presence is enforced.
     */
    public QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCommonwealthcasinoh7Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCommonwealthcasinoh7Binding bind(@NonNull View view) {
        // The lookup covers the root and all nested children.
        int id = R.id.a4v;
        TextView textView = view.findViewById(id);
        if (textView == null) {
            String missingId = view.getResources().getResourceName(id);
            // The failure names the missing ID by resource name so a mismatched layout shows up
            // right away.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // bind must receive the LinearLayout root itself, or the cast throws ClassCastException.
        return new QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCommonwealthcasinoh7Binding((LinearLayout) view, textView);
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCommonwealthcasinoh7Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller attaches the root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCommonwealthcasinoh7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, leaving the addView below to do it
        // only on request; it needs a non-null parent then.
        View view = inflater.inflate(R.layout.gl, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
