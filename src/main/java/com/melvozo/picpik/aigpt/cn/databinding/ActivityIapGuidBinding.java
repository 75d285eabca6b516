/*
 * Holds direct references to eighteen child views of one activity layout, plus its root, so
 * callers reach them through typed fields instead of repeated lookups. A caller gets an instance
 * in one of two ways: through either inflate method, both of which end in bind, or by calling bind
 * on a view tree it has already inflated. bind resolves every field once, in a fixed order, and
 * either returns a fully populated binding or throws on the first view it cannot find. Because
 * every field is final, an instance does not change after construction.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quaterel.qhy.R;

/**
 * Every field is public and final, so callers read views directly and the references cannot be
 * swapped after construction.
 */
public final class ActivityIapGuidBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final TextView btnAlbum;
    public final LinearLayout btnLayout;
    public final TextView btnSelfie;
    public final ConstraintLayout clGuideStartTrial;
    public final AppCompatTextView iapGuidAppName;
    public final AppCompatButton iapGuidContinue;
    public final AppCompatImageView iapGuidHide;
    public final AppCompatImageView iapGuidImage;
    public final AppCompatTextView iapGuidTips;
    public final AppCompatTextView iapPrivacy;
    public final AppCompatButton iapStartTrial;
    public final AppCompatTextView iapTrialTips;
    public final AppCompatTextView iapUserPolicy;
    public final LinearLayout llGuideOne;
    public final StyledPlayerView playerView;
    public final LinearProgressIndicator progressBar;
    public final LinearLayout progressLayout;
    public final TextView tvTitle;

    /**
     * Stores the arguments as given without checking them, and the argument order matches the
     * field order. The non-null guarantee comes from bind, which calls this only after each lookup
     * succeeded, so code calling the constructor directly must provide that guarantee itself.
     */
    public ActivityIapGuidBinding(ConstraintLayout constraintLayout, TextView textView, LinearLayout linearLayout, TextView textView2, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, LinearLayout linearLayout2, StyledPlayerView styledPlayerView, LinearProgressIndicator linearProgressIndicator, LinearLayout linearLayout3, TextView textView3) {
        this.rootView = constraintLayout;
        this.btnAlbum = textView;
        this.btnLayout = linearLayout;
        this.btnSelfie = textView2;
        this.clGuideStartTrial = constraintLayout2;
        this.iapGuidAppName = appCompatTextView;
        this.iapGuidContinue = appCompatButton;
        this.iapGuidHide = appCompatImageView;
        this.iapGuidImage = appCompatImageView2;
        this.iapGuidTips = appCompatTextView2;
        this.iapPrivacy = appCompatTextView3;
        this.iapStartTrial = appCompatButton2;
        this.iapTrialTips = appCompatTextView4;
        this.iapUserPolicy = appCompatTextView5;
        this.llGuideOne = linearLayout2;
        this.playerView = styledPlayerView;
        this.progressBar = linearProgressIndicator;
        this.progressLayout = linearLayout3;
        this.tvTitle = textView3;
    }

    /**
     * Overrides the ViewBinding method with a narrower return type, so callers get a
     * ConstraintLayout without casting, for example to pass to setContentView.
     */
    @Override 
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload with no parent; because attachToParent is false, the null parent is
     * never reached by parent.addView.
     */
    public static ActivityIapGuidBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null; otherwise parent.addView throws a
     * NullPointerException after the layout has already been inflated.
     */
    public static ActivityIapGuidBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater use it to build layout parameters for
        // the root without attaching it, so attaching is left to the explicit step below.
        View root = inflater.inflate(R.layout.a6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the returned binding refers to the same views that now
        // sit in the parent.
        return bind(root);
    }

    /**
     * Looks up each required child by ID under rootView, one at a time in declaration order, with
     * each lookup nested inside the previous null check. The first lookup that returns null ends
     * the chain, and control falls through to the throw at the end. rootView itself must be a
     * ConstraintLayout, or the cast in the final constructor call fails with ClassCastException.
     */
    public static ActivityIapGuidBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, so it is reassigned just before each
        // findViewById; the error message at the end depends on it.
        int id = R.id.dl;
        TextView btnAlbum = (TextView) rootView.findViewById(R.id.dl);
        // The cast runs before this check: a null result passes the cast and is caught here, but a
        // view of the wrong class fails earlier with ClassCastException.
        if (btnAlbum != null) {
            id = R.id.dq;
            LinearLayout btnLayout = (LinearLayout) rootView.findViewById(R.id.dq);
            if (btnLayout != null) {
                id = R.id.dt;
                TextView btnSelfie = (TextView) rootView.findViewById(R.id.dt);
                if (btnSelfie != null) {
                    id = R.id.f4;
                    ConstraintLayout clGuideStartTrial = (ConstraintLayout) rootView.findViewById(R.id.f4);
                    if (clGuideStartTrial != null) {
                        id = R.id.l7;
                        AppCompatTextView iapGuidAppName = (AppCompatTextView) rootView.findViewById(R.id.l7);
                        if (iapGuidAppName != null) {
                            id = R.id.l6;
                            AppCompatButton iapGuidContinue = (AppCompatButton) rootView.findViewById(R.id.l6);
                            if (iapGuidContinue != null) {
                                id = R.id.l8;
                                AppCompatImageView iapGuidHide = (AppCompatImageView) rootView.findViewById(R.id.l8);
                                if (iapGuidHide != null) {
                                    id = R.id.l9;
                                    AppCompatImageView iapGuidImage = (AppCompatImageView) rootView.findViewById(R.id.l9);
                                    if (iapGuidImage != null) {
                                        id = R.id.l_;
                                        AppCompatTextView iapGuidTips = (AppCompatTextView) rootView.findViewById(R.id.l_);
                                        if (iapGuidTips != null) {
                                            id = R.id.la;
                                            AppCompatTextView iapPrivacy = (AppCompatTextView) rootView.findViewById(R.id.la);
                                            if (iapPrivacy != null) {
                                                id = R.id.lb;
                                                AppCompatButton iapStartTrial = (AppCompatButton) rootView.findViewById(R.id.lb);
                                                if (iapStartTrial != null) {
                                                    id = R.id.lc;
                                                    AppCompatTextView iapTrialTips = (AppCompatTextView) rootView.findViewById(R.id.lc);
                                                    if (iapTrialTips != null) {
                                                        id = R.id.ld;
                                                        AppCompatTextView iapUserPolicy = (AppCompatTextView) rootView.findViewById(R.id.ld);
                                                        if (iapUserPolicy != null) {
                                                            id = R.id.pw;
                                                            LinearLayout llGuideOne = (LinearLayout) rootView.findViewById(R.id.pw);
                                                            if (llGuideOne != null) {
                                                                id = R.id.uv;
                                                                StyledPlayerView playerView = (StyledPlayerView) rootView.findViewById(R.id.uv);
                                                                if (playerView != null) {
                                                                    id = R.id.v2;
                                                                    LinearProgressIndicator progressBar = (LinearProgressIndicator) rootView.findViewById(R.id.v2);
                                                                    if (progressBar != null) {
                                                                        id = R.id.v3;
                                                                        LinearLayout progressLayout = (LinearLayout) rootView.findViewById(R.id.v3);
                                                                        if (progressLayout != null) {
                                                                            id = R.id.a3b;
                                                                            TextView tvTitle = (TextView) rootView.findViewById(R.id.a3b);
                                                                            if (tvTitle != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null views.
                                                                                return new ActivityIapGuidBinding((ConstraintLayout) rootView, btnAlbum, btnLayout, btnSelfie, clGuideStartTrial, iapGuidAppName, iapGuidContinue, iapGuidHide, iapGuidImage, iapGuidTips, iapPrivacy, iapStartTrial, iapTrialTips, iapUserPolicy, llGuideOne, playerView, progressBar, progressLayout, tvTitle);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnAlbum and btnLayout are found but btnSelfie is missing, id was last set
        // to R.id.dt, so the message names that resource. Views after the missing one are never
        // looked up, so only the first gap in the layout is reported per call.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
