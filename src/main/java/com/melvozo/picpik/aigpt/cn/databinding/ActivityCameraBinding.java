/*
 * Gives typed access to the ten views of one inflated screen layout, built in a single pass. Both
 * inflate overloads turn the layout resource into a view tree, attach it to a parent if asked, and
 * then pass the root to bind. bind can also be called on a tree inflated elsewhere. It looks up
 * nine views by resource ID in a fixed order and stops at the first one it cannot find, throwing
 * an exception that names that ID. Every field is final and set once by the constructor, so
 * callers never see a partly filled binding.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class ActivityCameraBinding implements ViewBinding {
    /**
     * The root of the bound tree. bind casts it to ConstraintLayout, so a root of another type
     * fails with ClassCastException rather than with the missing-view message.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView cameraMask;
    public final PreviewView cameraPreviewView;
    public final AppCompatTextView captureLoading;
    public final AppCompatImageView captureView;
    public final ConstraintLayout clCamera;
    public final AppCompatImageView ivBack;
    public final AppCompatButton photoStore;
    public final AppCompatTextView photoTips;
    public final AppCompatButton takePhoto;

    /**
     * Only assigns the fields and checks nothing for null. Code that calls it directly instead of
     * through bind must supply every view itself.
     */
    public ActivityCameraBinding(ConstraintLayout rootView,
            AppCompatImageView cameraMask,
            PreviewView cameraPreviewView,
            AppCompatTextView captureLoading,
            AppCompatImageView captureView,
            ConstraintLayout clCamera,
            AppCompatImageView ivBack,
            AppCompatButton photoStore,
            AppCompatTextView photoTips,
            AppCompatButton takePhoto) {
        this.rootView = rootView;
        this.cameraMask = cameraMask;
        this.cameraPreviewView = cameraPreviewView;
        this.captureLoading = captureLoading;
        this.captureView = captureView;
        this.clCamera = clCamera;
        this.ivBack = ivBack;
        this.photoStore = photoStore;
        this.photoTips = photoTips;
        this.takePhoto = takePhoto;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and the result is
     * left detached.
     */
    public static ActivityCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCameraBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // suited to the parent, while the attach itself is done explicitly below. If
        // attachToParent is true and parent is null, the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.a2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a layout with a missing view still throws even though its
        // root has already been added to the parent.
        return bind(root);
    }

    public static ActivityCameraBinding bind(View rootView) {
        // Holds the ID of the lookup in progress. When a lookup fails the block exits with this
        // still set, so the exception names exactly that view.
        int id;
        // The labeled block gives every failure a single exit: each null result breaks out to the
        // throw below. Only a pass in which all lookups succeed reaches the return inside the
        // block.
        missingId: {
            id = R.id.e5;
            // findViewById searches rootView itself and its descendants. Lookups run in this fixed
            // order, so if two views are missing, the one checked first is the one reported.
            AppCompatImageView cameraMask = rootView.findViewById(id);
            if (cameraMask == null) {
                break missingId;
            }

            id = R.id.e6;
            PreviewView cameraPreviewView = rootView.findViewById(id);
            if (cameraPreviewView == null) {
                break missingId;
            }

            id = R.id.e9;
            AppCompatTextView captureLoading = rootView.findViewById(id);
            if (captureLoading == null) {
                break missingId;
            }

            id = R.id.e_;
            AppCompatImageView captureView = rootView.findViewById(id);
            if (captureView == null) {
                break missingId;
            }

            id = R.id.f3;
            ConstraintLayout clCamera = rootView.findViewById(id);
            if (clCamera == null) {
                break missingId;
            }

            id = R.id.m_;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.uo;
            AppCompatButton photoStore = rootView.findViewById(id);
            if (photoStore == null) {
                break missingId;
            }

            id = R.id.uq;
            AppCompatTextView photoTips = rootView.findViewById(id);
            if (photoTips == null) {
                break missingId;
            }

            id = R.id.a18;
            AppCompatButton takePhoto = rootView.findViewById(id);
            if (takePhoto == null) {
                break missingId;
            }

            return new ActivityCameraBinding((ConstraintLayout) rootView, cameraMask,
                    cameraPreviewView, captureLoading, captureView, clCamera, ivBack, photoStore,
                    photoTips, takePhoto);
        }
        // Converts the numeric ID into its full resource name for the message. For example, if the
        // first three lookups succeed and the fourth fails, the message carries the fourth ID's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
