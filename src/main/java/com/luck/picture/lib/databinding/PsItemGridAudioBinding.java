/*
 * Binds the ps_item_grid_audio layout, whose SquareRelativeLayout root holds a check button view,
 * a picture ImageView, and text views for the check mark and the duration. inflate creates the
 * tree from the layout resource, and bind resolves those four children by id, building the holder
 * only when all are present. getRoot returns the root for the caller to use as the item's view.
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

public final class PsItemGridAudioBinding implements ViewBinding {
    public final View btnCheck;

    public final ImageView ivPicture;

    public final SquareRelativeLayout rootView;

    public final MediumBoldTextView tvCheck;

    public final MediumBoldTextView tvDuration;

    public PsItemGridAudioBinding(SquareRelativeLayout rootView, View btnCheck, ImageView ivPicture, MediumBoldTextView tvCheck, MediumBoldTextView tvDuration) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.ivPicture = ivPicture;
        this.tvCheck = tvCheck;
        this.tvDuration = tvDuration;
    }

    /**
     * Looks up btnCheck, ivPicture, tvCheck and tv_duration in order, keeping the current id in id
     * so the exception names the first one missing. btnCheck is typed as a plain View, so any view
     * class with that id passes.
     */
    public static PsItemGridAudioBinding bind(View view) {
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
                        return new PsItemGridAudioBinding((SquareRelativeLayout) view, btnCheck, ivPicture, tvCheck, tvDuration);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PsItemGridAudioBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes false so inflation uses the parent only for layout parameters. When attachToParent is
     * true, the view is added explicitly, which requires a non-null viewGroup.
     */
    public static PsItemGridAudioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ps_item_grid_audio, viewGroup, false);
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
