/*
 * Binds layout R.layout.b2, a ConstraintLayout root with a TextView, an ImageView and another
 * TextView, to typed fields so callers can fill and wire them without searching the tree. The
 * inflate overloads create the tree and delegate to bind, which resolves every child or throws.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultDataEmptyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Declared as a TextView, so bind casts whatever sits at R.id.ds to TextView; any subclass of
     * TextView passes that cast.
     */
    public final TextView btnRetry;

    public final ImageView ivDataEmpty;

    public final TextView tvDataEmpty;

    public DefaultDataEmptyBinding(ConstraintLayout rootView, TextView btnRetry,
            ImageView ivDataEmpty, TextView tvDataEmpty) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.ivDataEmpty = ivDataEmpty;
        this.tvDataEmpty = tvDataEmpty;
    }

    /**
     * Tries btnRetry, ivDataEmpty, then tvDataEmpty; id keeps the last id tried, so the
     * NullPointerException text carries the resource name of the first missing child.
     */
    public static DefaultDataEmptyBinding bind(View view) {
        int id = R.id.ds;
        TextView btnRetry = (TextView) view.findViewById(R.id.ds);
        if (btnRetry != null) {
            id = R.id.mk;
            ImageView ivDataEmpty = (ImageView) view.findViewById(R.id.mk);
            if (ivDataEmpty != null) {
                id = R.id.a2n;
                TextView tvDataEmpty = (TextView) view.findViewById(R.id.a2n);
                if (tvDataEmpty != null) {
                    return new DefaultDataEmptyBinding((ConstraintLayout) view, btnRetry, ivDataEmpty, tvDataEmpty);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DefaultDataEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultDataEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.b2, parent, false);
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
