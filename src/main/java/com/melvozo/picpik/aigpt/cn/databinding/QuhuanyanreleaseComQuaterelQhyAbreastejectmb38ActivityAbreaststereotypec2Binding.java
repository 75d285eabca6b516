/*
 * Exposes the LinearLayout root and the text view of R.layout.gg as fields. Either inflate path
 * runs bind, which finds the text view by ID anywhere under the root and throws with the ID's
 * resource name if it cannot. Which binding class a caller uses fixes which layout is inflated;
 * bind alone only checks the ID and the root type.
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

/**
 * Binding for a LinearLayout root that holds one required text view. The other
 * QuhuanyanreleaseComQuaterelQhy bindings shown use the same R.id.a4v but each inflates a
 * different layout.
 */
public final class QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAbreaststereotypec2Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Never null after bind, because bind throws before construction when the lookup fails.
     */
    @NonNull
    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAbreaststereotypec2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAbreaststereotypec2Binding bind(@NonNull View view) {
        // The lookup covers the root and all its descendants, so the text view need not be a
        // direct child.
        int id = R.id.a4v;
        TextView textView = view.findViewById(id);
        if (textView == null) {
            // getResourceName turns the integer ID into its resource name for a readable failure
            // message.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The view passed to bind must itself be a LinearLayout, or this cast throws
        // ClassCastException.
        return new QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAbreaststereotypec2Binding((LinearLayout) view, textView);
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAbreaststereotypec2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes get no layout params until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAbreaststereotypec2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while false leaves attaching to the addView below; a true
        // flag with a null parent cannot be honoured.
        View view = inflater.inflate(R.layout.gg, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
