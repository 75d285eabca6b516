/*
 * Creates and wraps layout i_, exposing its LinearLayout root and the TextView with id a4v. The
 * three-argument inflate builds the view tree, and the one-argument form calls it with no parent.
 * Every path shares bind, which does the single lookup and the root cast.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityCardinalcarvingb1Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvText;

    /**
     * Stores the views as given, with no checks. Going through bind is what makes sure tvText is
     * non-null.
     */
    public QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityCardinalcarvingb1Binding(LinearLayout rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityCardinalcarvingb1Binding bind(View rootView) {
        TextView tvText = (TextView) rootView.findViewById(R.id.a4v);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.a4v)));
        }
        return new QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityCardinalcarvingb1Binding((LinearLayout) rootView, tvText);
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityCardinalcarvingb1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflate and calling addView separately means the root gets parent-derived
     * layout params either way. It is attached only when attachToParent is true.
     */
    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityCardinalcarvingb1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.i_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // i.i0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
