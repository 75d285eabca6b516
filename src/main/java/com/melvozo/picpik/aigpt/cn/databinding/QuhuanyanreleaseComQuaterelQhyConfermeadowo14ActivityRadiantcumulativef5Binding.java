/*
 * Wraps layout ig, exposing its root LinearLayout and the TextView with id a4v through two final
 * fields. inflate creates the views and bind finds and checks a4v. getRoot returns the root, which
 * the caller must show or attach.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityRadiantcumulativef5Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityRadiantcumulativef5Binding(LinearLayout rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    /**
     * Fails with NullPointerException, not a null return, when a4v is absent. Any binding it
     * returns can therefore use tvText without checks.
     */
    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityRadiantcumulativef5Binding bind(View rootView) {
        TextView tvText = (TextView) rootView.findViewById(R.id.a4v);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.a4v)));
        }
        return new QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityRadiantcumulativef5Binding((LinearLayout) rootView, tvText);
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given parent-derived
     * layout params.
     */
    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityRadiantcumulativef5Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityRadiantcumulativef5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ig, parent, false);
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
