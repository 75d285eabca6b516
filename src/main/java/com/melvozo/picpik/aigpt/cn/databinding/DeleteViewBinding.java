/*
 * Binds layout R.layout.b3 to typed references for two AppCompatButtons and a TextView under a
 * ConstraintLayout root. Callers get an instance either through inflate, which inflates the layout
 * and calls bind, or through bind on an existing view. The fields are final, and getRoot returns
 * the root that bind received.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class DeleteViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatButton btnCancel;

    public final AppCompatButton btnConfirm;

    public final TextView tvTitle;

    public DeleteViewBinding(ConstraintLayout rootView, AppCompatButton btnCancel,
            AppCompatButton btnConfirm, TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvTitle = tvTitle;
    }

    /**
     * The ids R.id.dw, R.id.dy and R.id.a50 match those CommonTwoButtonViewBinding looks up for
     * its buttons and title. Lookups stop at the first null, and the message carries that id's
     * resource name; for example, R.id.dy is reported when btnConfirm is absent.
     */
    public static DeleteViewBinding bind(View view) {
        int id = R.id.dw;
        AppCompatButton btnCancel = (AppCompatButton) view.findViewById(R.id.dw);
        if (btnCancel != null) {
            id = R.id.dy;
            AppCompatButton btnConfirm = (AppCompatButton) view.findViewById(R.id.dy);
            if (btnConfirm != null) {
                id = R.id.a50;
                TextView tvTitle = (TextView) view.findViewById(R.id.a50);
                if (tvTitle != null) {
                    return new DeleteViewBinding((ConstraintLayout) view, btnCancel, btnConfirm, tvTitle);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DeleteViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeleteViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.b3, parent, false);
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
