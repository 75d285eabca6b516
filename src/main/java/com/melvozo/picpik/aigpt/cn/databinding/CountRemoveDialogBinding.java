/*
 * Gives typed access to the four children of layout R.layout.b0, a ConstraintLayout root holding
 * an AppCompatButton, two TextViews and an AppCompatTextView. inflate builds the tree and passes
 * its root to bind. bind looks up each child once and returns a binding holding all of them, or
 * throws naming the first id it could not find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class CountRemoveDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatButton btnCancel;

    public final TextView tvContent;

    public final AppCompatTextView tvLoginOut;

    public final TextView tvTitle;

    public CountRemoveDialogBinding(ConstraintLayout rootView, AppCompatButton btnCancel,
            TextView tvContent, AppCompatTextView tvLoginOut, TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.tvContent = tvContent;
        this.tvLoginOut = tvLoginOut;
        this.tvTitle = tvTitle;
    }

    /**
     * Lookup order is btnCancel, tvContent, tvLoginOut, tvTitle. id is advanced before each
     * lookup, so a null at step three puts the resource name of R.id.a4_ in the message.
     */
    public static CountRemoveDialogBinding bind(View view) {
        int id = R.id.dw;
        AppCompatButton btnCancel = (AppCompatButton) view.findViewById(R.id.dw);
        if (btnCancel != null) {
            id = R.id.a3s;
            TextView tvContent = (TextView) view.findViewById(R.id.a3s);
            if (tvContent != null) {
                id = R.id.a4_;
                AppCompatTextView tvLoginOut = (AppCompatTextView) view.findViewById(R.id.a4_);
                if (tvLoginOut != null) {
                    id = R.id.a3b;
                    TextView tvTitle = (TextView) view.findViewById(R.id.a3b);
                    if (tvTitle != null) {
                        return new CountRemoveDialogBinding((ConstraintLayout) view, btnCancel, tvContent, tvLoginOut, tvTitle);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CountRemoveDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountRemoveDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Because attachToParent is false here, inflate returns the new root rather than parent;
        // the later addView still attaches it when asked. The one-argument overload passes a null
        // parent, so nothing is attached.
        View root = inflater.inflate(R.layout.b0, parent, false);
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
