/*
 * Binds the views of layout ii: the root LinearLayout and its TextView with id a4v. Each inflate
 * overload builds the tree and passes its root to bind. bind resolves the TextView and returns a
 * holder whose two final fields are never reassigned.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityStagnationperpetuala0Binding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityStagnationperpetuala0Binding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvText = textView;
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityStagnationperpetuala0Binding bind(View view) {
        // If no TextView with that id exists under the root, the holder is not built and a
        // NullPointerException carrying the resource name is thrown, so a holder from bind never
        // has a null tvText.
        TextView textView = (TextView) view.findViewById(R.id.a4v);
        if (textView != null) {
            return new QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityStagnationperpetuala0Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.a4v)));
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityStagnationperpetuala0Binding inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attach, the root takes no layout parameters from a parent and
        // stays detached until the caller adds it to a hierarchy.
        return inflate(layoutInflater, null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityStagnationperpetuala0Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ii, viewGroup, false);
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
