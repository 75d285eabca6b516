/*
 * Binds a layout with a ConstraintLayout root and twelve required children, including an EditText,
 * a ProgressBar and an AppCompatButton. inflate builds the tree from the layout resource, attaches
 * it on request and calls bind. bind resolves the twelve children in a fixed nested order and
 * passes them to the constructor, or throws a NullPointerException naming the resource of the
 * first absent one. The binding keeps only these final references, so once bind returns every
 * field is non-null.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so the root is reachable through getRoot; the child fields are public and
 * final and are set only in the constructor.
 */
public final class ActivityUploadWorkBinding implements ViewBinding {
    public final AppCompatButton btnSubmmit;
    public final EditText etInputWorkName;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivRight;
    public final LinearLayoutCompat llUploadFile;
    public final ProgressBar pbProgress;
    public final AppCompatTextView tvExtension;
    public final AppCompatTextView tvTextUploadFile;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvUpload;
    public final AppCompatTextView tvWorksIllustrate;
    /**
     * Plain View type, so any view class with this id is accepted.
     */
    public final View viewLine;
    public final ConstraintLayout rootView;

    /**
     * Five AppCompatTextView parameters sit next to each other in the order tvExtension,
     * tvTextUploadFile, tvTitle, tvUpload, tvWorksIllustrate, and two AppCompatImageView
     * parameters in the order ivBack, ivRight; since the types match, a reordered call compiles
     * but binds the wrong views, so bind's argument list must stay in step with this one.
     */
    public ActivityUploadWorkBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, EditText editText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayoutCompat linearLayoutCompat, ProgressBar progressBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, View view) {
        this.rootView = constraintLayout;
        this.btnSubmmit = appCompatButton;
        this.etInputWorkName = editText;
        this.ivBack = appCompatImageView;
        this.ivRight = appCompatImageView2;
        this.llUploadFile = linearLayoutCompat;
        this.pbProgress = progressBar;
        this.tvExtension = appCompatTextView;
        this.tvTextUploadFile = appCompatTextView2;
        this.tvTitle = appCompatTextView3;
        this.tvUpload = appCompatTextView4;
        this.tvWorksIllustrate = appCompatTextView5;
        this.viewLine = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each found view is cast to its field type before the null check, so a view with the right id
     * but a different class raises ClassCastException rather than the missing-view error; a null
     * view throws from the first findViewById.
     */
    public static ActivityUploadWorkBinding bind(View view) {
        int id;
        // If the button, EditText and both image views resolve but the LinearLayoutCompat does
        // not, the remaining seven lookups are skipped and id becomes R.id.qy.
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.e1);
        if (appCompatButton != null) {
            EditText editText = (EditText) view.findViewById(R.id.hv);
            if (editText != null) {
                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.nu);
                if (appCompatImageView != null) {
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.oj);
                    if (appCompatImageView2 != null) {
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view.findViewById(R.id.qy);
                        if (linearLayoutCompat != null) {
                            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.uk);
                            if (progressBar != null) {
                                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.a44);
                                if (appCompatTextView != null) {
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.a4y);
                                    if (appCompatTextView2 != null) {
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.a50);
                                        if (appCompatTextView3 != null) {
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.a55);
                                            if (appCompatTextView4 != null) {
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.a58);
                                                if (appCompatTextView5 != null) {
                                                    View findViewById = view.findViewById(R.id.a6_);
                                                    if (findViewById != null) {
                                                        return new ActivityUploadWorkBinding((ConstraintLayout) view, appCompatButton, editText, appCompatImageView, appCompatImageView2, linearLayoutCompat, progressBar, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, findViewById);
                                                    }
                                                    // Reached only when all eleven typed children were
                                                    // found and just the line view is absent.
                                                    id = R.id.a6_;
                                                } else {
                                                    id = R.id.a58;
                                                }
                                            } else {
                                                id = R.id.a55;
                                            }
                                        } else {
                                            id = R.id.a50;
                                        }
                                    } else {
                                        id = R.id.a4y;
                                    }
                                } else {
                                    id = R.id.a44;
                                }
                            } else {
                                id = R.id.uk;
                            }
                        } else {
                            id = R.id.qy;
                        }
                    } else {
                        id = R.id.oj;
                    }
                } else {
                    id = R.id.nu;
                }
            } else {
                id = R.id.hv;
            }
        } else {
            id = R.id.e1;
        }
        // The id chosen by whichever else branch ran is resolved with the view's own resources
        // into the package:type/entry name that getResourceName returns, so the message identifies
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityUploadWorkBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so no container layout params are applied to the root and
        // nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityUploadWorkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false to the inflater so that the returned view is this layout's root, which bind
        // requires, while viewGroup still supplies the root's layout params; the manual addView
        // then attaches it. When attachToParent is true, viewGroup must be non-null or addView
        // throws.
        View inflate = layoutInflater.inflate(R.layout.aj, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
