/*
 * Provides typed access to a layout with a LinearLayout root and a TextView a4v. bind does the
 * lookup and the cast, and both inflate overloads end in bind after building the tree. The binding
 * keeps the two views in final fields and returns the root from getRoot.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPsychiatricstrandc2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPsychiatricstrandc2Binding(LinearLayout rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    /**
     * A missing a4v raises NullPointerException naming the id. A root of any type other than
     * LinearLayout raises ClassCastException at the constructor call.
     */
    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPsychiatricstrandc2Binding bind(View rootView) {
        TextView tvText = (TextView) rootView.findViewById(R.id.a4v);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.a4v)));
        }
        return new QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPsychiatricstrandc2Binding((LinearLayout) rootView, tvText);
    }

    /**
     * Inflates with no parent and attaches nothing.
     */
    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPsychiatricstrandc2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPsychiatricstrandc2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Raw layout id: its resource name is a Java keyword and cannot be referenced through R.layout
        View root = inflater.inflate(2131558757, parent, false);
        // Attaching happens after inflation and before bind, so parent must be non-null whenever
        // attachToParent is true.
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
