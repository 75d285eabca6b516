/*
 * Wraps layout ic, a LinearLayout with a TextView a4v, behind the ViewBinding interface. Callers
 * get the root from getRoot and the text view from tvText. inflate builds the tree and hands it to
 * bind, the one place where the child is looked up and checked.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityDodgepharmacyk10Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvText;

    public QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityDodgepharmacyk10Binding(LinearLayout rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    /**
     * rootView is cast to LinearLayout without a check, so any other root type throws
     * ClassCastException.
     */
    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityDodgepharmacyk10Binding bind(View rootView) {
        TextView tvText = (TextView) rootView.findViewById(R.id.a4v);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.a4v)));
        }
        return new QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityDodgepharmacyk10Binding((LinearLayout) rootView, tvText);
    }

    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityDodgepharmacyk10Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    public static QuhuanyanreleaseComQuaterelQhyConfermeadowo14ActivityDodgepharmacyk10Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower return type and returns the stored
     * LinearLayout.
     */
    @Override // i.i0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
