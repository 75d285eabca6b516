/*
 * Turns layout id into a typed object holding its LinearLayout root and the TextView a4v. Each
 * inflate path builds the tree with attachToRoot false, optionally attaches it, and then calls
 * bind. bind looks up and checks the child before building the binding.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPolytechniclogisticsj9Binding implements ViewBinding {
    /**
     * The same object that getRoot returns. It is public so callers can read it directly.
     */
    public final LinearLayout rootView;
    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPolytechniclogisticsj9Binding(LinearLayout rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    /**
     * rootView must be the LinearLayout root of this layout. The a4v lookup covers all
     * descendants, and a miss throws with the resource name in the message.
     */
    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPolytechniclogisticsj9Binding bind(View rootView) {
        TextView tvText = (TextView) rootView.findViewById(R.id.a4v);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.a4v)));
        }
        return new QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPolytechniclogisticsj9Binding((LinearLayout) rootView, tvText);
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPolytechniclogisticsj9Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityPolytechniclogisticsj9Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.id, parent, false);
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
