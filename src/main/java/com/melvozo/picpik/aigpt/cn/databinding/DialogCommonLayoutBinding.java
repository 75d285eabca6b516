/*
 * Binds layout R.layout.bj, a LinearLayoutCompat root with two nested LinearLayoutCompat
 * containers and three TextViews, to typed fields. inflate inflates that layout and passes the
 * root to bind. bind resolves each child in turn and throws on the first one missing. The root is
 * exposed twice, as rootView through getRoot and as the root field, and both refer to the same
 * view object.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bun.miitmdid.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCommonLayoutBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final LinearLayoutCompat content;

    public final LinearLayoutCompat llContainer;

    /**
     * Not looked up by id: bind assigns the root view itself here, so root and rootView are always
     * the same object.
     */
    public final LinearLayoutCompat root;

    public final TextView tvCancel;

    public final TextView tvPrimary;

    public final TextView tvTitle;

    public DialogCommonLayoutBinding(LinearLayoutCompat rootView, LinearLayoutCompat content,
            LinearLayoutCompat llContainer, LinearLayoutCompat root, TextView tvCancel,
            TextView tvPrimary, TextView tvTitle) {
        this.rootView = rootView;
        this.content = content;
        this.llContainer = llContainer;
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvPrimary = tvPrimary;
        this.tvTitle = tvTitle;
    }

    /**
     * content's id comes from the imported R class, while every other id is fully qualified from
     * com.quaterel.qhy.R. Changing the import changes only the first lookup.
     */
    public static DialogCommonLayoutBinding bind(View view) {
        // Lookups run content, llContainer, tvCancel, tvPrimary, tvTitle. The cast of the root to
        // root sits between the second and third lookups but searches nothing, so id is unchanged
        // there and a later failure still names the child that was last searched.
        int id = R.id.content;
        LinearLayoutCompat content = (LinearLayoutCompat) view.findViewById(R.id.content);
        if (content != null) {
            id = com.quaterel.qhy.R.id.pt;
            LinearLayoutCompat llContainer = (LinearLayoutCompat) view.findViewById(com.quaterel.qhy.R.id.pt);
            if (llContainer != null) {
                LinearLayoutCompat root = (LinearLayoutCompat) view;
                id = com.quaterel.qhy.R.id.a2i;
                TextView tvCancel = (TextView) view.findViewById(com.quaterel.qhy.R.id.a2i);
                if (tvCancel != null) {
                    id = com.quaterel.qhy.R.id.a2x;
                    TextView tvPrimary = (TextView) view.findViewById(com.quaterel.qhy.R.id.a2x);
                    if (tvPrimary != null) {
                        id = com.quaterel.qhy.R.id.a3b;
                        TextView tvTitle = (TextView) view.findViewById(com.quaterel.qhy.R.id.a3b);
                        if (tvTitle != null) {
                            return new DialogCommonLayoutBinding((LinearLayoutCompat) view, content, llContainer, root, tvCancel, tvPrimary, tvTitle);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogCommonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCommonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout, like the ids after content, comes from com.quaterel.qhy.R rather than the
        // imported R. attachToParent true requires a non-null parent, since addView is called on
        // it.
        View root = inflater.inflate(com.quaterel.qhy.R.layout.bj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
