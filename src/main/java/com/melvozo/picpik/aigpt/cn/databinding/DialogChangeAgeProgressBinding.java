/*
 * Binds layout R.layout.bi, a ConstraintLayout root with a single ProgressBar child, so callers
 * reach the bar through a typed field.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class DialogChangeAgeProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public DialogChangeAgeProgressBinding(ConstraintLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    /**
     * With only one child there is no id to track: R.id.v2 is looked up once, and its resource
     * name goes into the exception if it is absent. The root is cast to ConstraintLayout only on
     * success.
     */
    public static DialogChangeAgeProgressBinding bind(View view) {
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.v2);
        if (progressBar != null) {
            return new DialogChangeAgeProgressBinding((ConstraintLayout) view, progressBar);
        }
        String missingId = view.getResources().getResourceName(R.id.v2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogChangeAgeProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChangeAgeProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added to parent only when requested, so bind always
        // receives the layout root.
        View root = inflater.inflate(R.layout.bi, parent, false);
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
