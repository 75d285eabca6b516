/*
 * Wraps R.layout.gh, a layout with a LinearLayout root and one required text view. bind looks the
 * text view up by ID, throws with its resource name if missing, and otherwise stores both views.
 * The two inflate overloads always finish by calling bind.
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

public final class QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAlmightyblazek10Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    /**
     * The constructor stores its arguments without checks; bind is the route that ensures neither
     * is null.
     */
    public QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAlmightyblazek10Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAlmightyblazek10Binding bind(@NonNull View view) {
        // The search reaches any depth below the view passed in.
        int id = R.id.a4v;
        TextView textView = view.findViewById(id);
        if (textView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The view passed to bind must be the LinearLayout root, not a child of it, or the cast
        // fails.
        return new QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAlmightyblazek10Binding((LinearLayout) view, textView);
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAlmightyblazek10Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means no layout params are generated for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuhuanyanreleaseComQuaterelQhyAbreastejectmb38ActivityAlmightyblazek10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below so that bind always receives the inflated root,
        // not the parent; parent must be non-null if attachToParent is true.
        View view = inflater.inflate(R.layout.gh, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
