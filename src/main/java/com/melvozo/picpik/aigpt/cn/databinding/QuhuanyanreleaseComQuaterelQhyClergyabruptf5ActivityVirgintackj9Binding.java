/*
 * Binds layout i8, whose root LinearLayout contains a TextView with id a4v, to two public final
 * fields. Both inflate overloads build the tree from the layout and hand it to bind, which is the
 * one place the child is looked up.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityVirgintackj9Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityVirgintackj9Binding(LinearLayout rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    /**
     * findViewById searches the whole subtree, so a4v may be nested at any depth. A null result
     * means the layout lacks that view, and the NullPointerException message names the id via
     * getResourceName.
     */
    public static QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityVirgintackj9Binding bind(View rootView) {
        TextView tvText = (TextView) rootView.findViewById(R.id.a4v);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.a4v)));
        }
        return new QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityVirgintackj9Binding((LinearLayout) rootView, tvText);
    }

    /**
     * Inflates with no parent, so none of the root's parent-dependent layout params are generated
     * and nothing is attached.
     */
    public static QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityVirgintackj9Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityVirgintackj9Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.i8, parent, false);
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
