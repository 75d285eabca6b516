/*
 * Pairs the LinearLayout root of layout ik with its TextView a4v. The one-argument inflate
 * forwards to the three-argument one, which inflates, optionally attaches, then calls bind. bind
 * does all the checking itself, so it can also wrap a view inflated elsewhere.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityCaptivedegenerated3Binding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityCaptivedegenerated3Binding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvText = textView;
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityCaptivedegenerated3Binding bind(View view) {
        // A failed lookup throws instead of returning null, with the message built from the
        // resource name of the id.
        TextView textView = (TextView) view.findViewById(R.id.a4v);
        if (textView != null) {
            return new QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityCaptivedegenerated3Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.a4v)));
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityCaptivedegenerated3Binding inflate(LayoutInflater layoutInflater) {
        // With no parent and no attach, the new root is left detached for the caller to place.
        return inflate(layoutInflater, null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityCaptivedegenerated3Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ik, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the LinearLayout given to the constructor, narrowing the ViewBinding return type so
     * callers need no cast.
     */
    @Override // i.i0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
