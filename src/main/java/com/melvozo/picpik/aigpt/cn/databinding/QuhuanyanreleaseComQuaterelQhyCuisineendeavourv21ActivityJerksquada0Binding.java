/*
 * Wraps layout ip: a LinearLayout root and its TextView with id a4v, both stored in final fields.
 * The inflate overloads create the views and delegate to bind. bind can also wrap an existing
 * root, checking that the TextView is present.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityJerksquada0Binding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityJerksquada0Binding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvText = textView;
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityJerksquada0Binding bind(View view) {
        // The cast happens after the null check, so a missing TextView reports
        // NullPointerException with the resource name, while a wrong root type gives
        // ClassCastException.
        TextView textView = (TextView) view.findViewById(R.id.a4v);
        if (textView != null) {
            return new QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityJerksquada0Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.a4v)));
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityJerksquada0Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisineendeavourv21ActivityJerksquada0Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attach stays false so the return value is the inflated root. addView attaches it when
        // requested and throws NullPointerException on a null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.ip, viewGroup, false);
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
