/*
 * Holds typed references to a view tree inflated from layout ih: a LinearLayout root with one
 * required TextView whose id is a4v. Both inflate overloads create the tree and hand it to bind,
 * which finds the TextView and builds the holder that getRoot reads from.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityRegimentpsychiatryd3Binding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityRegimentpsychiatryd3Binding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvText = textView;
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityRegimentpsychiatryd3Binding bind(View view) {
        // findViewById searches the root and all its descendants. A missing TextView throws
        // NullPointerException naming the id, and a root that is not a LinearLayout fails the
        // cast.
        TextView textView = (TextView) view.findViewById(R.id.a4v);
        if (textView != null) {
            return new QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityRegimentpsychiatryd3Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.a4v)));
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityRegimentpsychiatryd3Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityRegimentpsychiatryd3Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the new root, not the parent,
        // as the view passed to bind, while viewGroup still supplies layout parameters.
        // attachToParent true with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.ih, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // i.i0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
