/*
 * Keeps references to the root LinearLayout and the a4v TextView of layout ie after inflating or
 * binding it. The constructor accepts its arguments unchecked. bind and both inflate overloads
 * pass through the one null check on a4v.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPredominantprecedenti8Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPredominantprecedenti8Binding(LinearLayout rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    /**
     * Returns a new binding on every call. Calling it twice on the same root gives two objects
     * that point at the same views.
     */
    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPredominantprecedenti8Binding bind(View rootView) {
        TextView tvText = (TextView) rootView.findViewById(R.id.a4v);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.a4v)));
        }
        return new QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPredominantprecedenti8Binding((LinearLayout) rootView, tvText);
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPredominantprecedenti8Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching lets the root's layout params match the parent
     * type. If attachment is requested, it follows as a plain addView.
     */
    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPredominantprecedenti8Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ie, parent, false);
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
