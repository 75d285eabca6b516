/*
 * Inflates or binds layout ib and keeps its LinearLayout root and its a4v TextView. A caller with
 * a ready view tree calls bind. Otherwise inflate builds the tree from R.layout.ib, optionally
 * adds it to a parent, and binds it.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityDepreciaterejoicingh7Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityDepreciaterejoicingh7Binding(LinearLayout rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    /**
     * Example: a root without a4v produces a NullPointerException whose message is the fixed
     * prefix followed by the id's full resource name from getResourceName.
     */
    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityDepreciaterejoicingh7Binding bind(View rootView) {
        TextView tvText = (TextView) rootView.findViewById(R.id.a4v);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.a4v)));
        }
        return new QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityDepreciaterejoicingh7Binding((LinearLayout) rootView, tvText);
    }

    /**
     * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
     * attached, so the caller decides where the root goes.
     */
    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityDepreciaterejoicingh7Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityDepreciaterejoicingh7Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ib, parent, false);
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
