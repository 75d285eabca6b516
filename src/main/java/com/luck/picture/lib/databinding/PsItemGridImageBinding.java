/*
 * Binds the ps_item_grid_image layout: a SquareRelativeLayout root with a check button view, an
 * editor ImageView, a picture ImageView, and text views for the check mark and a media tag.
 * inflate builds the tree from the layout resource, and bind finds all five children by id before
 * constructing the holder, so no field of a returned binding is null. getRoot returns the root for
 * the caller to use as the item's view.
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

public final class PsItemGridImageBinding implements ViewBinding {
    public final View btnCheck;

    public final ImageView ivEditor;

    public final ImageView ivPicture;

    public final SquareRelativeLayout rootView;

    public final MediumBoldTextView tvCheck;

    public final MediumBoldTextView tvMediaTag;

    public PsItemGridImageBinding(SquareRelativeLayout rootView, View btnCheck, ImageView ivEditor, ImageView ivPicture, MediumBoldTextView tvCheck, MediumBoldTextView tvMediaTag) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.ivEditor = ivEditor;
        this.ivPicture = ivPicture;
        this.tvCheck = tvCheck;
        this.tvMediaTag = tvMediaTag;
    }

    /**
     * Visits btnCheck, ivEditor, ivPicture, tvCheck and tv_media_tag in order, updating id before
     * each lookup. For example, if ivEditor is absent, the method stops there and the exception
     * names ivEditor without looking up the three later ids.
     */
    public static PsItemGridImageBinding bind(View view) {
        int id = R.id.btnCheck;
        View btnCheck = view.findViewById(id);
        if (btnCheck != null) {
            id = R.id.ivEditor;
            ImageView ivEditor = (ImageView) view.findViewById(id);
            if (ivEditor != null) {
                id = R.id.ivPicture;
                ImageView ivPicture = (ImageView) view.findViewById(id);
                if (ivPicture != null) {
                    id = R.id.tvCheck;
                    MediumBoldTextView tvCheck = (MediumBoldTextView) view.findViewById(id);
                    if (tvCheck != null) {
                        id = R.id.tv_media_tag;
                        MediumBoldTextView tvMediaTag = (MediumBoldTextView) view.findViewById(id);
                        if (tvMediaTag != null) {
                            return new PsItemGridImageBinding((SquareRelativeLayout) view, btnCheck, ivEditor, ivPicture, tvCheck, tvMediaTag);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PsItemGridImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation uses the parent only for layout parameters. addView attaches the view when
     * attachToParent is true, so viewGroup must then be non-null.
     */
    public static PsItemGridImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ps_item_grid_image, viewGroup, false);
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
