/*
 * Binds layout R.layout.bl, whose ConstraintLayout root holds a LinearLayout and two TextViews,
 * and gives callers typed handles for llContact, tvContactNumber and tvTitle. inflate builds the
 * tree and relies on bind to resolve the children or throw.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class DialogContactUsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout llContact;

    public final TextView tvContactNumber;

    public final TextView tvTitle;

    public DialogContactUsBinding(ConstraintLayout rootView, LinearLayout llContact,
            TextView tvContactNumber, TextView tvTitle) {
        this.rootView = rootView;
        this.llContact = llContact;
        this.tvContactNumber = tvContactNumber;
        this.tvTitle = tvTitle;
    }

    /**
     * Runs three lookups in order: R.id.pr, R.id.a2k, then R.id.a3b. id is updated before each, so
     * if only the title is missing, the message ends with the resource name of R.id.a3b.
     */
    public static DialogContactUsBinding bind(View view) {
        int id = R.id.pr;
        LinearLayout llContact = (LinearLayout) view.findViewById(R.id.pr);
        if (llContact != null) {
            id = R.id.a2k;
            TextView tvContactNumber = (TextView) view.findViewById(R.id.a2k);
            if (tvContactNumber != null) {
                id = R.id.a3b;
                TextView tvTitle = (TextView) view.findViewById(R.id.a3b);
                if (tvTitle != null) {
                    return new DialogContactUsBinding((ConstraintLayout) view, llContact, tvContactNumber, tvTitle);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogContactUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflation keeps the returned view as the layout root that bind casts to
        // ConstraintLayout. With attachToParent true, the root is added to parent afterwards.
        View root = inflater.inflate(R.layout.bl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
