/*
 * Gives typed access to layout im, whose LinearLayout root contains a TextView with id a4v.
 * Inflation runs through the three-argument inflate, which always finishes in bind. bind looks up
 * the TextView, casts the root and stores both in final fields.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityDeploymonarchyf5Binding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityDeploymonarchyf5Binding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvText = textView;
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityDeploymonarchyf5Binding bind(View view) {
        // The search covers the root's whole subtree. A missing match aborts with
        // NullPointerException, and a root of another type aborts with ClassCastException at the
        // cast.
        TextView textView = (TextView) view.findViewById(R.id.a4v);
        if (textView != null) {
            return new QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityDeploymonarchyf5Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.a4v)));
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityDeploymonarchyf5Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityDeploymonarchyf5Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup while not attaching lets the inflater apply the parent's layout
        // parameters to the root. The root is then added only if attachToParent is true, which
        // fails on a null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.im, viewGroup, false);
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
