/*
 * Binds the ps_item_grid_video layout, a SquareRelativeLayout root holding a check button view, a
 * picture ImageView, and MediumBoldTextViews for the check mark and the duration. It has the same
 * four children as the audio item binding but inflates its own layout resource. bind resolves the
 * children by id and builds the holder only when all are found, and getRoot returns the root.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class PsItemGridVideoBinding implements ViewBinding {
    public final View btnCheck;

    public final ImageView ivPicture;

    public final SquareRelativeLayout rootView;

    public final MediumBoldTextView tvCheck;

    public final MediumBoldTextView tvDuration;

    public PsItemGridVideoBinding(SquareRelativeLayout rootView, View btnCheck, ImageView ivPicture, MediumBoldTextView tvCheck, MediumBoldTextView tvDuration) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.ivPicture = ivPicture;
        this.tvCheck = tvCheck;
        this.tvDuration = tvDuration;
    }

    /**
     * Checks btnCheck, ivPicture, tvCheck and tv_duration in that order, keeping the sought id in
     * id. A null result ends the chain and the exception below names that id; for example, a
     * layout without tv_duration fails after the first three are found.
     */
    public static PsItemGridVideoBinding bind(View view) {
        int id = R.id.btnCheck;
        View btnCheck = view.findViewById(id);
        if (btnCheck != null) {
            id = R.id.ivPicture;
            ImageView ivPicture = (ImageView) view.findViewById(id);
            if (ivPicture != null) {
                id = R.id.tvCheck;
                MediumBoldTextView tvCheck = (MediumBoldTextView) view.findViewById(id);
                if (tvCheck != null) {
                    id = R.id.tv_duration;
                    MediumBoldTextView tvDuration = (MediumBoldTextView) view.findViewById(id);
                    if (tvDuration != null) {
                        return new PsItemGridVideoBinding((SquareRelativeLayout) view, btnCheck, ivPicture, tvCheck, tvDuration);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PsItemGridVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only lends layout parameters, then adds the
     * view itself when asked, which needs viewGroup to be non-null.
     */
    public static PsItemGridVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ps_item_grid_video, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // i.i0.a
    public SquareRelativeLayout getRoot() {
        return this.rootView;
    }
}
