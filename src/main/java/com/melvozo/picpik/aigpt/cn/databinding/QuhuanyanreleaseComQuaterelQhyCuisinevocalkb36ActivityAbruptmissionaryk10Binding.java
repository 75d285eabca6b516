/*
 * Binds layout R.layout.iu, whose root is a LinearLayout that contains the TextView with ID a4v.
 * Callers either inflate a new tree or bind an existing root. Both paths go through bind's null
 * check before a binding is created.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyCuisinevocalkb36ActivityAbruptmissionaryk10Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyCuisinevocalkb36ActivityAbruptmissionaryk10Binding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvText = textView;
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisinevocalkb36ActivityAbruptmissionaryk10Binding bind(View view) {
        TextView textView = (TextView) view.findViewById(R.id.a4v);
        if (textView != null) {
            // The TextView was found, so the binding is built from the root and that child; both
            // fields are final and fixed from this point.
            return new QuhuanyanreleaseComQuaterelQhyCuisinevocalkb36ActivityAbruptmissionaryk10Binding((LinearLayout) view, textView);
        }
        // A missing a4v throws NullPointerException, with the resource name in the message,
        // instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.a4v)));
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisinevocalkb36ActivityAbruptmissionaryk10Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisinevocalkb36ActivityAbruptmissionaryk10Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; adding the view to it
        // is left to the next step.
        View inflate = layoutInflater.inflate(R.layout.iu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so on a failed lookup the view is already in the parent
        // when the exception is thrown.
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
