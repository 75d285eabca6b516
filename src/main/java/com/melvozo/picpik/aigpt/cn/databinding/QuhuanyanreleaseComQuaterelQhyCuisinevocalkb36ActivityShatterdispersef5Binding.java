/*
 * Inflates layout R.layout.j2 and keeps its LinearLayout root and the TextView with ID a4v in
 * final fields. bind performs the lookup on any supplied root and throws when a4v is missing. Both
 * inflate overloads reach bind after inflation and the optional attach.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyCuisinevocalkb36ActivityShatterdispersef5Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyCuisinevocalkb36ActivityShatterdispersef5Binding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvText = textView;
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisinevocalkb36ActivityShatterdispersef5Binding bind(View view) {
        // The lookup result is checked before construction; a null result leads to the throw
        // below.
        TextView textView = (TextView) view.findViewById(R.id.a4v);
        if (textView != null) {
            // The root becomes rootView through the LinearLayout cast, so bind fails if given a
            // view of another type.
            return new QuhuanyanreleaseComQuaterelQhyCuisinevocalkb36ActivityShatterdispersef5Binding((LinearLayout) view, textView);
        }
        // Thrown instead of returning a binding that holds a null tvText.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.a4v)));
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisinevocalkb36ActivityShatterdispersef5Binding inflate(LayoutInflater layoutInflater) {
        // Gives a detached view: the parent is null and the attach flag is false.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyCuisinevocalkb36ActivityShatterdispersef5Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.j2, viewGroup, false);
        if (attachToParent) {
            // Called only when attachToParent is true; a null viewGroup then makes this call
            // throw.
            viewGroup.addView(inflate);
        }
        // Runs the lookup on the inflated root, whether or not it was attached.
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
