/*
 * Binds layout R.layout.bk, a ConstraintLayout root holding two TextViews used as btnCancel and
 * btnConfirm, a nested ConstraintLayout, and two more TextViews, to typed fields. An instance
 * comes from inflate, which inflates the layout unattached and calls bind, or from bind directly.
 * Either way, the call throws a NullPointerException if a child is absent.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class DialogConfirmBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView btnCancel;

    public final TextView btnConfirm;

    /**
     * A ConstraintLayout nested inside the root and found by R.id.g8; it is a different object
     * from rootView.
     */
    public final ConstraintLayout customLayout;

    public final TextView tvContent;

    public final TextView tvTitle;

    public DialogConfirmBinding(ConstraintLayout rootView, TextView btnCancel, TextView btnConfirm,
            ConstraintLayout customLayout, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.customLayout = customLayout;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * The buttons here use ids R.id.dm and R.id.dn and are cast to TextView, unlike the
     * AppCompatButton buttons bound in other classes. Lookup runs btnCancel, btnConfirm,
     * customLayout, tvContent, tvTitle, and id names whichever was tried last when a null stops
     * it.
     */
    public static DialogConfirmBinding bind(View view) {
        int id = R.id.dm;
        TextView btnCancel = (TextView) view.findViewById(R.id.dm);
        if (btnCancel != null) {
            id = R.id.dn;
            TextView btnConfirm = (TextView) view.findViewById(R.id.dn);
            if (btnConfirm != null) {
                id = R.id.g8;
                ConstraintLayout customLayout = (ConstraintLayout) view.findViewById(R.id.g8);
                if (customLayout != null) {
                    id = R.id.a2l;
                    TextView tvContent = (TextView) view.findViewById(R.id.a2l);
                    if (tvContent != null) {
                        id = R.id.a3b;
                        TextView tvTitle = (TextView) view.findViewById(R.id.a3b);
                        if (tvTitle != null) {
                            return new DialogConfirmBinding((ConstraintLayout) view, btnCancel, btnConfirm, customLayout, tvContent, tvTitle);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bk, parent, false);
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
