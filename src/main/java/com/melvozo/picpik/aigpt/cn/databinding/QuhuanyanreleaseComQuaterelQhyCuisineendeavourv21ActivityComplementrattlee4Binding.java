/*
 * Exposes the views of layout il, a LinearLayout root with a required TextView a4v. Callers either
 * inflate through this class, optionally attaching to a parent, or pass an existing root to bind.
 * In both cases bind validates the tree and builds the holder.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityComplementrattlee4Binding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityComplementrattlee4Binding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvText = textView;
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityComplementrattlee4Binding bind(View view) {
        // A null result means the layout lacks the TextView. It is turned into a
        // NullPointerException naming the id, so callers can rely on tvText being non-null after
        // bind.
        TextView textView = (TextView) view.findViewById(R.id.a4v);
        if (textView != null) {
            return new QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityComplementrattlee4Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.a4v)));
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityComplementrattlee4Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityComplementrattlee4Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attach is forced to false so the inflater returns the inflated root and not the parent.
        // The explicit addView below performs the attach when requested, and it requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.il, viewGroup, false);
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
