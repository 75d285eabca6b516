/*
 * Holds typed references to the views of the ps_dialog_camera_selected layout: a RelativeLayout
 * root with photo, video and cancel text views, plus three divider views. inflate builds the view
 * tree from the layout resource and hands it to bind. bind looks up each child by id and creates
 * the holder only when all six are found. getRoot returns the root so the caller can display the
 * tree.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.R;

import androidx.viewbinding.ViewBinding;

public final class PsDialogCameraSelectedBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView bottomLine;

    public final TextView psTvCancel;

    public final TextView psTvPhoto;

    public final TextView psTvVideo;

    public final View topLine;

    public final TextView videoLine;

    public PsDialogCameraSelectedBinding(RelativeLayout rootView, TextView bottomLine, TextView psTvCancel, TextView psTvPhoto, TextView psTvVideo, View topLine, TextView videoLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.psTvCancel = psTvCancel;
        this.psTvPhoto = psTvPhoto;
        this.psTvVideo = psTvVideo;
        this.topLine = topLine;
        this.videoLine = videoLine;
    }

    /**
     * Looks up the children in a fixed order and stops at the first one not found. id always holds
     * the id being sought, so the exception names the missing view: if bottom_line is found but
     * ps_tv_cancel is not, the throw reports ps_tv_cancel. The root is cast to RelativeLayout only
     * after every child is found, so a root of another type fails with ClassCastException.
     */
    public static PsDialogCameraSelectedBinding bind(View view) {
        int id = R.id.bottom_line;
        TextView bottomLine = (TextView) view.findViewById(id);
        if (bottomLine != null) {
            id = R.id.ps_tv_cancel;
            TextView psTvCancel = (TextView) view.findViewById(id);
            if (psTvCancel != null) {
                id = R.id.ps_tv_photo;
                TextView psTvPhoto = (TextView) view.findViewById(id);
                if (psTvPhoto != null) {
                    id = R.id.ps_tv_video;
                    TextView psTvVideo = (TextView) view.findViewById(id);
                    if (psTvVideo != null) {
                        id = R.id.top_line;
                        View topLine = view.findViewById(id);
                        if (topLine != null) {
                            id = R.id.video_line;
                            TextView videoLine = (TextView) view.findViewById(id);
                            if (videoLine != null) {
                                return new PsDialogCameraSelectedBinding((RelativeLayout) view, bottomLine, psTvCancel, psTvPhoto, psTvVideo, topLine, videoLine);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PsDialogCameraSelectedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PsDialogCameraSelectedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false so the parent only supplies layout parameters during inflation, and the
        // explicit addView below attaches the view when asked. viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.ps_dialog_camera_selected, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // i.i0.a
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
