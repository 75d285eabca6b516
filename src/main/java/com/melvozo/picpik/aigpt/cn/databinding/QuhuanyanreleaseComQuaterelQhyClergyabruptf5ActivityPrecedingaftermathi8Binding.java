/*
 * Wraps the view tree of layout i6, whose root is a LinearLayout holding a TextView with id a4v,
 * and keeps references to both. Callers can inflate the layout through either inflate method, and
 * both of those end in bind. Callers can also pass an already inflated root to bind directly.
 * getRoot then returns that same LinearLayout.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityPrecedingaftermathi8Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityPrecedingaftermathi8Binding(LinearLayout rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    /**
     * Looks up a4v anywhere under rootView and fails at once, naming the full resource name, when
     * it is absent. rootView must itself be a LinearLayout, or the cast below throws
     * ClassCastException.
     */
    public static QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityPrecedingaftermathi8Binding bind(View rootView) {
        TextView tvText = (TextView) rootView.findViewById(R.id.a4v);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.a4v)));
        }
        return new QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityPrecedingaftermathi8Binding((LinearLayout) rootView, tvText);
    }

    public static QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityPrecedingaftermathi8Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityPrecedingaftermathi8Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.i6, parent, false);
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
