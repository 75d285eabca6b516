/*
 * Binds a ConstraintLayout-rooted footer layout with one text view. bind resolves the text view at
 * R.id.a39 or throws naming that id; inflate creates the tree and delegates to bind.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class LayoutCustomChangeFaceFooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvTime;

    public LayoutCustomChangeFaceFooterBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.tvTime = textView;
    }

    public static LayoutCustomChangeFaceFooterBinding bind(View view) {
        // Only one required child, so a null here is the only failure path besides the root cast.
        TextView textView = (TextView) view.findViewById(R.id.a39);
        if (textView != null) {
            return new LayoutCustomChangeFaceFooterBinding((ConstraintLayout) view, textView);
        }
        // The message is built from the same R.id.a39 constant looked up above.
        String resourceName = view.getResources().getResourceName(R.id.a39);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutCustomChangeFaceFooterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutCustomChangeFaceFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so the returned view is the footer root; addView follows only on
        // request.
        View inflate = layoutInflater.inflate(R.layout.dd, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
