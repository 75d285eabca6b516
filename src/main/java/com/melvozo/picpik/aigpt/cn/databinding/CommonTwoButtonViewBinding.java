/*
 * Gives typed access to the child views of layout R.layout.az, whose root is a ConstraintLayout
 * holding two AppCompatButtons, an ImageView, a CardView and two TextViews. Either inflate
 * overload builds the tree and hands its root to bind, which looks up each child by id and throws
 * if any is absent. bind can also be called directly on a view inflated elsewhere. The fields are
 * set once in the constructor, and getRoot returns the same view that bind received.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class CommonTwoButtonViewBinding implements ViewBinding {
    /**
     * The layout root itself, cast from the view passed to bind; it contains every other field's
     * view and is what getRoot returns.
     */
    public final ConstraintLayout rootView;

    public final AppCompatButton btnCancel;

    public final AppCompatButton btnConfirm;

    public final ImageView ivCover;

    public final CardView ivCoverCard;

    public final TextView tvMsg;

    public final TextView tvTitle;

    public CommonTwoButtonViewBinding(ConstraintLayout rootView, AppCompatButton btnCancel,
            AppCompatButton btnConfirm, ImageView ivCover, CardView ivCoverCard, TextView tvMsg,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivCover = ivCover;
        this.ivCoverCard = ivCoverCard;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    /**
     * Checks btnCancel, btnConfirm, ivCover, ivCoverCard, tvMsg, then tvTitle, and id always holds
     * the id being tried. So if the fourth lookup returns null, the message names R.id.ny and the
     * later ids are never searched. The root is cast to ConstraintLayout only after all six are
     * found.
     */
    public static CommonTwoButtonViewBinding bind(View view) {
        int id = R.id.dw;
        AppCompatButton btnCancel = (AppCompatButton) view.findViewById(R.id.dw);
        if (btnCancel != null) {
            id = R.id.dy;
            AppCompatButton btnConfirm = (AppCompatButton) view.findViewById(R.id.dy);
            if (btnConfirm != null) {
                id = R.id.nx;
                ImageView ivCover = (ImageView) view.findViewById(R.id.nx);
                if (ivCover != null) {
                    id = R.id.ny;
                    CardView ivCoverCard = (CardView) view.findViewById(R.id.ny);
                    if (ivCoverCard != null) {
                        id = R.id.a4c;
                        TextView tvMsg = (TextView) view.findViewById(R.id.a4c);
                        if (tvMsg != null) {
                            id = R.id.a50;
                            TextView tvTitle = (TextView) view.findViewById(R.id.a50);
                            if (tvTitle != null) {
                                return new CommonTwoButtonViewBinding((ConstraintLayout) view, btnCancel, btnConfirm, ivCover, ivCoverCard, tvMsg, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CommonTwoButtonViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonTwoButtonViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than parent, which bind needs, while parent still supplies layout parameters. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.az, parent, false);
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
