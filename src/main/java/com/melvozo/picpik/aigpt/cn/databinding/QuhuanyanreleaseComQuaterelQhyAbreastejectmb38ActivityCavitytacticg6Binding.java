/*
 * Wraps R.layout.gj, whose root is a LinearLayout containing one required text view, and exposes
 * both as fields. bind performs the only check: it finds the text view by ID or throws with that
 * ID's resource name. The two inflate overloads inflate this layout and then always delegate to
 * bind.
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

public final class QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCavitytacticg6Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    /**
     * No null checks are made here; instances built through bind already have both views
     * confirmed.
     */
    public QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCavitytacticg6Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCavitytacticg6Binding bind(@NonNull View view) {
        // The lookup searches the given root and every descendant beneath it.
        int id = R.id.a4v;
        TextView textView = view.findViewById(id);
        if (textView == null) {
            String missingId = view.getResources().getResourceName(id);
            // An absent view ends construction immediately with an exception, so no partial
            // binding is ever returned.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The argument to bind must be a LinearLayout root for this cast to succeed.
        return new QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCavitytacticg6Binding((LinearLayout) view, textView);
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCavitytacticg6Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityCavitytacticg6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding manually means the inflated root, not parent, goes to
        // bind; attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.gj, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
