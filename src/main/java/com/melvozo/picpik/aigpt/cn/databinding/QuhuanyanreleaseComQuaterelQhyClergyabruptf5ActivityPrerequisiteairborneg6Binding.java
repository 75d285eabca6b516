/*
 * Gives typed access to layout i7: a LinearLayout root and the TextView a4v inside it, both held
 * in final fields. Inflating and binding are separate steps, so a root inflated elsewhere can also
 * be bound. Every path ends in bind, which checks that the child exists.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityPrerequisiteairborneg6Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityPrerequisiteairborneg6Binding(LinearLayout rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    public static QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityPrerequisiteairborneg6Binding bind(View rootView) {
        TextView tvText = (TextView) rootView.findViewById(R.id.a4v);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.a4v)));
        }
        return new QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityPrerequisiteairborneg6Binding((LinearLayout) rootView, tvText);
    }

    public static QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityPrerequisiteairborneg6Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot set to false, so the parent only supplies layout params, then
     * adds the root itself when asked. parent must be non-null if attachToParent is true. The
     * one-argument overload passes null and false.
     */
    public static QuhuanyanreleaseComQuaterelQhyClergyabruptf5ActivityPrerequisiteairborneg6Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.i7, parent, false);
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
