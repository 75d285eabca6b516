/*
 * Binds layout in, a LinearLayout root with one TextView of id a4v. Both inflate paths end in
 * bind, which validates the tree and returns a holder. getRoot hands back that same LinearLayout
 * for use as, for example, an activity's content view.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityEntrustauxiliaryb1Binding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityEntrustauxiliaryb1Binding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvText = textView;
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityEntrustauxiliaryb1Binding bind(View view) {
        // Binding fails fast: a missing TextView throws NullPointerException with the resource
        // name, and no holder with a null field is ever returned from bind.
        TextView textView = (TextView) view.findViewById(R.id.a4v);
        if (textView != null) {
            return new QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityEntrustauxiliaryb1Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.a4v)));
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityEntrustauxiliaryb1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityEntrustauxiliaryb1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching ensures bind gets the new root rather than the parent.
        // addView then attaches it when asked, which needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.in, viewGroup, false);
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
