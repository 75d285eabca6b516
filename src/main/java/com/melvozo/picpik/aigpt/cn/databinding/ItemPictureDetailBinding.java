/*
 * Gives typed access to a detail-page item that holds two image views, a progress bar, an
 * ExoPlayer StyledPlayerView and a text view under a ConstraintLayout root. Construction goes
 * through bind, reached directly or via inflate. bind resolves the five children one after another
 * and stops at the first missing one, so a partly matching layout yields no binding. The object
 * only stores references and keeps no playback state.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.quaterel.qhy.R;

public final class ItemPictureDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivArrowDown;
    public final AppCompatImageView ivVideo;
    public final ProgressBar pbPdItem;
    /**
     * Player surface only; nothing in this class creates a player or attaches one to it.
     */
    public final StyledPlayerView pvPictureDetail;
    public final AppCompatTextView tvArrowDownMessage;

    public ItemPictureDetailBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ProgressBar progressBar, StyledPlayerView styledPlayerView, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.ivArrowDown = appCompatImageView;
        this.ivVideo = appCompatImageView2;
        this.pbPdItem = progressBar;
        this.pvPictureDetail = styledPlayerView;
        this.tvArrowDownMessage = appCompatTextView;
    }

    public static ItemPictureDetailBinding bind(View view) {
        // Lookups run in the fixed order nr, ol, uj, wk, a3j, with id reassigned before each. If
        // the view at R.id.uj is missing, the first two checks pass, later ids are not probed, and
        // the exception reports R.id.uj.
        int id = R.id.nr;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(id);
        if (appCompatImageView != null) {
            id = R.id.ol;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(id);
            if (appCompatImageView2 != null) {
                id = R.id.uj;
                ProgressBar progressBar = (ProgressBar) view.findViewById(id);
                if (progressBar != null) {
                    id = R.id.wk;
                    StyledPlayerView styledPlayerView = (StyledPlayerView) view.findViewById(id);
                    if (styledPlayerView != null) {
                        id = R.id.a3j;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(id);
                        if (appCompatTextView != null) {
                            // Reached only when all five lookups succeeded; the root view is cast
                            // to ConstraintLayout here.
                            return new ItemPictureDetailBinding((ConstraintLayout) view, appCompatImageView, appCompatImageView2, progressBar, styledPlayerView, appCompatTextView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the message,
        // and a NullPointerException is thrown instead of returning null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemPictureDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPictureDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root; if attachment is
        // requested it follows through addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.d6, viewGroup, false);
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
