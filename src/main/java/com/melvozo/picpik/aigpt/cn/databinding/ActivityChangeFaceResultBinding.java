/*
 * Wraps a results screen layout in one object with fourteen typed view references plus its
 * ConstraintLayout root. inflate creates the tree from the layout resource, adds it to a parent
 * only when asked, and always finishes through bind. bind fetches the views by ID in a fixed order
 * and returns a new instance only if every lookup succeeds. The first missing ID ends the process
 * with a NullPointerException naming that ID. One ID comes from a different generated R class than
 * the rest, so the layout must carry that exact resource.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.func.picturedetail.MakeTaskStateView;
import com.vallarel.photo.ai.template.widget.VideoPlayerView;
import com.quaterel.qhy.R;

public final class ActivityChangeFaceResultBinding implements ViewBinding {
    /**
     * Obtained by casting the view passed to bind, so a non-ConstraintLayout root fails with
     * ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final View bottomBgView;
    public final TextView btnGenerate;
    public final LinearLayoutCompat btnSave;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivHistory;
    public final LinearLayoutCompat llDelete;
    public final LinearLayoutCompat llRemake;
    public final LinearLayoutCompat llResult;
    public final LinearLayoutCompat llTemplate;
    public final MakeTaskStateView makeTaskStateView;
    public final VideoPlayerView playerView;
    public final ProgressBar progressHorizontal;
    public final TextView tvSaveTip;
    public final AppCompatTextView tvTitle;

    /**
     * Several parameters share a type: four are LinearLayoutCompat and two are AppCompatImageView.
     * Swapping their order in a call compiles silently and puts views in the wrong fields.
     */
    public ActivityChangeFaceResultBinding(ConstraintLayout rootView,
            View bottomBgView,
            TextView btnGenerate,
            LinearLayoutCompat btnSave,
            AppCompatImageView ivBack,
            AppCompatImageView ivHistory,
            LinearLayoutCompat llDelete,
            LinearLayoutCompat llRemake,
            LinearLayoutCompat llResult,
            LinearLayoutCompat llTemplate,
            MakeTaskStateView makeTaskStateView,
            VideoPlayerView playerView,
            ProgressBar progressHorizontal,
            TextView tvSaveTip,
            AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.bottomBgView = bottomBgView;
        this.btnGenerate = btnGenerate;
        this.btnSave = btnSave;
        this.ivBack = ivBack;
        this.ivHistory = ivHistory;
        this.llDelete = llDelete;
        this.llRemake = llRemake;
        this.llResult = llResult;
        this.llTemplate = llTemplate;
        this.makeTaskStateView = makeTaskStateView;
        this.playerView = playerView;
        this.progressHorizontal = progressHorizontal;
        this.tvSaveTip = tvSaveTip;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, leaving the inflated tree detached.
     */
    public static ActivityChangeFaceResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangeFaceResultBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create matching layout params; attaching is
        // done explicitly. attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.a4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a failed bind leaves the root already added to the
        // parent.
        return bind(root);
    }

    public static ActivityChangeFaceResultBinding bind(View rootView) {
        // Tracks the ID being tried, so the message after the block names the lookup that failed.
        int id;
        // Every null check breaks to the same throw below. Only a pass in which all fourteen
        // lookups succeed reaches the return inside the block.
        missingId: {
            id = R.id.d0;
            // Typed as a plain View, so any view type with this ID satisfies the check.
            View bottomBgView = rootView.findViewById(id);
            if (bottomBgView == null) {
                break missingId;
            }

            id = R.id.dp;
            TextView btnGenerate = rootView.findViewById(id);
            if (btnGenerate == null) {
                break missingId;
            }

            id = R.id.dz;
            // Declared as a layout container, not a Button: any click handling must be set on this
            // view group itself.
            LinearLayoutCompat btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.nu;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mq;
            AppCompatImageView ivHistory = rootView.findViewById(id);
            if (ivHistory == null) {
                break missingId;
            }

            id = R.id.qq;
            LinearLayoutCompat llDelete = rootView.findViewById(id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.q5;
            LinearLayoutCompat llRemake = rootView.findViewById(id);
            if (llRemake == null) {
                break missingId;
            }

            id = R.id.q9;
            LinearLayoutCompat llResult = rootView.findViewById(id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.qe;
            LinearLayoutCompat llTemplate = rootView.findViewById(id);
            if (llTemplate == null) {
                break missingId;
            }

            id = R.id.rn;
            MakeTaskStateView makeTaskStateView = rootView.findViewById(id);
            if (makeTaskStateView == null) {
                break missingId;
            }

            id = R.id.uv;
            VideoPlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            // Unlike every other lookup in this method, this ID is read from another package's R
            // class. The check passes only if the layout's view carries that exact resource ID.
            id = com.bun.miitmdid.R.id.progress_horizontal;
            ProgressBar progressHorizontal = rootView.findViewById(id);
            if (progressHorizontal == null) {
                break missingId;
            }

            id = R.id.a33;
            TextView tvSaveTip = rootView.findViewById(id);
            if (tvSaveTip == null) {
                break missingId;
            }

            id = R.id.a50;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Argument order must follow the constructor's parameter order. The same-typed views,
            // such as the four LinearLayoutCompat containers, are where a misordering would go
            // unnoticed by the compiler.
            return new ActivityChangeFaceResultBinding((ConstraintLayout) rootView,
                    bottomBgView, btnGenerate, btnSave, ivBack, ivHistory, llDelete, llRemake,
                    llResult, llTemplate, makeTaskStateView, playerView, progressHorizontal,
                    tvSaveTip, tvTitle);
        }
        // Converts the failing ID into its full resource name. For example, a failure at
        // progress_horizontal reports that name with the other package's prefix rather than this
        // app's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
