/*
 * Holds the inflated layout i9 as a LinearLayout root plus the TextView a4v found inside it. Both
 * inflate overloads build the tree and pass it to bind, which checks and wraps it. The fields
 * never change after construction.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityAssertivepresidee4Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityAssertivepresidee4Binding(LinearLayout rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    /**
     * Throws NullPointerException rather than returning null when a4v is missing, so any binding
     * it returns has a non-null tvText.
     */
    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityAssertivepresidee4Binding bind(View rootView) {
        TextView tvText = (TextView) rootView.findViewById(R.id.a4v);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.a4v)));
        }
        return new QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityAssertivepresidee4Binding((LinearLayout) rootView, tvText);
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityAssertivepresidee4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityAssertivepresidee4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.i9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the LinearLayout given to the constructor. The narrower return type lets callers use
     * it without a cast.
     */
    @Override // i.i0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
