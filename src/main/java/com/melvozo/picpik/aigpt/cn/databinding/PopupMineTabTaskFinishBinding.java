/*
 * Wraps a popup layout with a ConstraintLayout root and one required message text view. Inflating
 * goes through bind, which looks the text view up by ID and throws with the ID's resource name if
 * it is absent.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class PopupMineTabTaskFinishBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMessage;

    /**
     * The constructor does no checking itself; bind is the path that guarantees both arguments are
     * non-null.
     */
    public PopupMineTabTaskFinishBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMineTabTaskFinishBinding bind(@NonNull View view) {
        // The search covers the root and its whole subtree, so nesting depth does not matter.
        int id = R.id.a4b;
        TextView textView = view.findViewById(id);
        if (textView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The view handed to bind must be the layout's ConstraintLayout root itself, not a child
        // of it, or the cast fails.
        return new PopupMineTabTaskFinishBinding((ConstraintLayout) view, textView);
    }

    @NonNull
    public static PopupMineTabTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's own
        // layout_ attributes do not take effect until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMineTabTaskFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below instead of by the inflater, so bind always gets the
        // inflated root rather than the parent.
        View view = inflater.inflate(R.layout.fi, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
