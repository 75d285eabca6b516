/*
 * Builds one binding object over a screen layout with twelve looked-up views. One of those views
 * is wrapped in its own nested binding instead of being stored directly. The inflate overloads
 * create the view tree, optionally add it to a parent, and delegate to bind. bind fetches each
 * view by ID in a fixed order; the first lookup that returns null ends the pass with a
 * NullPointerException carrying that ID's resource name. The finished object holds the root cast
 * to ConstraintLayout plus final references that never change after construction.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.iap.IAPBlurView;
import com.vallarel.photo.ai.widget.PictureComparisonView;
import com.quaterel.qhy.R;

public final class ActivityChangeAgeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivOriginalDrawing;
    public final IAPBlurView llBlur;
    public final ConstraintLayout llBottomBar;
    public final View llBottomBarTop;
    /**
     * The only field holding a binding object rather than a view. Its inner views are reached
     * through it.
     */
    public final LayoutTitleBinding llTitle;
    public final PictureComparisonView pictureComparisonView;
    public final RadioGroup radioGroup;
    public final AppCompatRadioButton rbToOld;
    public final AppCompatRadioButton rbToYoung;
    public final RecyclerView recyclerView;
    public final TextView tvAlbum;
    public final TextView tvSave;

    /**
     * Only stores its arguments. Nothing is checked here, so every check on the views lives in
     * bind.
     */
    public ActivityChangeAgeBinding(ConstraintLayout rootView,
            ImageView ivOriginalDrawing,
            IAPBlurView llBlur,
            ConstraintLayout llBottomBar,
            View llBottomBarTop,
            LayoutTitleBinding llTitle,
            PictureComparisonView pictureComparisonView,
            RadioGroup radioGroup,
            AppCompatRadioButton rbToOld,
            AppCompatRadioButton rbToYoung,
            RecyclerView recyclerView,
            TextView tvAlbum,
            TextView tvSave) {
        this.rootView = rootView;
        this.ivOriginalDrawing = ivOriginalDrawing;
        this.llBlur = llBlur;
        this.llBottomBar = llBottomBar;
        this.llBottomBarTop = llBottomBarTop;
        this.llTitle = llTitle;
        this.pictureComparisonView = pictureComparisonView;
        this.radioGroup = radioGroup;
        this.rbToOld = rbToOld;
        this.rbToYoung = rbToYoung;
        this.recyclerView = recyclerView;
        this.tvAlbum = tvAlbum;
        this.tvSave = tvSave;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root's view is created detached and without parent-based
     * layout params.
     */
    public static ActivityChangeAgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangeAgeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attach false lets the inflater size layout params for
        // that parent; the add happens on the next lines. A null parent together with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.a3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view lacking its ID aborts the whole bind, with no partial result. The root must also be
     * a ConstraintLayout, or the cast at the return throws ClassCastException.
     */
    public static ActivityChangeAgeBinding bind(View rootView) {
        // Updated before each lookup so that the throw after the block reports the ID that was
        // just tried.
        int id;
        missingId: {
            id = R.id.n5;
            ImageView ivOriginalDrawing = rootView.findViewById(id);
            if (ivOriginalDrawing == null) {
                break missingId;
            }

            id = R.id.pn;
            IAPBlurView llBlur = rootView.findViewById(id);
            if (llBlur == null) {
                break missingId;
            }

            id = R.id.po;
            ConstraintLayout llBottomBar = rootView.findViewById(id);
            if (llBottomBar == null) {
                break missingId;
            }

            id = R.id.pp;
            // Typed as a plain View, so any view type carrying this ID passes the check.
            View llBottomBarTop = rootView.findViewById(id);
            if (llBottomBarTop == null) {
                break missingId;
            }

            id = R.id.qf;
            // Fetched as a plain View because it is only handed on to the nested bind below.
            View llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }
            // The nested bind runs in the middle of the sequence. Anything it throws propagates
            // straight out of this method and does not go through the labeled break, so the
            // lookups after it are never reached.
            LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

            id = R.id.ur;
            PictureComparisonView pictureComparisonView = rootView.findViewById(id);
            if (pictureComparisonView == null) {
                break missingId;
            }

            id = R.id.x8;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.x_;
            // Both radio buttons are found from rootView rather than from radioGroup. The check
            // therefore passes wherever they sit in the tree, not only inside that group.
            AppCompatRadioButton rbToOld = rootView.findViewById(id);
            if (rbToOld == null) {
                break missingId;
            }

            id = R.id.xa;
            AppCompatRadioButton rbToYoung = rootView.findViewById(id);
            if (rbToYoung == null) {
                break missingId;
            }

            id = R.id.xe;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.a2g;
            TextView tvAlbum = rootView.findViewById(id);
            if (tvAlbum == null) {
                break missingId;
            }

            id = R.id.a32;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // Arguments are matched to parameters by position. binding_llTitle goes in the llTitle
            // slot, so callers get the nested binding rather than the raw title view.
            return new ActivityChangeAgeBinding((ConstraintLayout) rootView, ivOriginalDrawing,
                    llBlur, llBottomBar, llBottomBarTop, binding_llTitle, pictureComparisonView,
                    radioGroup, rbToOld, rbToYoung, recyclerView, tvAlbum, tvSave);
        }
        // Runs only after a break from the block above. At that point id holds the failed lookup's
        // ID, which is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
