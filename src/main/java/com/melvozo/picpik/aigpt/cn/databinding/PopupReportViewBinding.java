/*
 * Binds a report popup made of a ConstraintLayout root, an inner container, four line views and
 * five text views. bind looks up each of the ten children in a fixed order and builds the binding
 * only when every one is found. If any lookup fails, the nested checks fall through to one shared
 * throw, and the id variable still holds the ID that failed. Both inflate overloads inflate
 * R.layout.fj and then pass the result to bind, so every binding they return has the same
 * guarantee.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class PopupReportViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Inner container found by ID inside the root; it is a separate view from rootView.
     */
    @NonNull
    public final ConstraintLayout clReport;

    /**
     * These four fields are typed as plain View, so callers get no widget-specific methods on them
     * without a cast.
     */
    @NonNull
    public final View lineContent;

    @NonNull
    public final View lineInfringement;

    @NonNull
    public final View lineOther;

    @NonNull
    public final View lineViolation;

    /**
     * The five text views are AppCompatTextView, so the layout must declare views of that type, or
     * a subclass, under these IDs.
     */
    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvReportContent;

    @NonNull
    public final AppCompatTextView tvReportInfringement;

    @NonNull
    public final AppCompatTextView tvReportOther;

    @NonNull
    public final AppCompatTextView tvReportViolation;

    /**
     * The constructor stores the views as given; only bind checks that each one was found.
     */
    public PopupReportViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clReport, @NonNull View lineContent, @NonNull View lineInfringement, @NonNull View lineOther, @NonNull View lineViolation, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvReportContent, @NonNull AppCompatTextView tvReportInfringement, @NonNull AppCompatTextView tvReportOther, @NonNull AppCompatTextView tvReportViolation) {
        this.rootView = rootView;
        this.clReport = clReport;
        this.lineContent = lineContent;
        this.lineInfringement = lineInfringement;
        this.lineOther = lineOther;
        this.lineViolation = lineViolation;
        this.tvCancel = tvCancel;
        this.tvReportContent = tvReportContent;
        this.tvReportInfringement = tvReportInfringement;
        this.tvReportOther = tvReportOther;
        this.tvReportViolation = tvReportViolation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupReportViewBinding bind(@NonNull View view) {
        // id is set again before each lookup so that, on failure, it names the first view not
        // found. For example, if clReport and lineContent are found but lineInfringement is not,
        // id is R.id.pf when control reaches the throw.
        int id = R.id.fa;
        ConstraintLayout clReport = view.findViewById(id);
        if (clReport != null) {
            // Each later lookup runs only if every earlier one succeeded, so at most one missing
            // ID is reported per call.
            id = R.id.pe;
            View lineContent = view.findViewById(id);
            if (lineContent != null) {
                id = R.id.pf;
                View lineInfringement = view.findViewById(id);
                if (lineInfringement != null) {
                    id = R.id.pg;
                    View lineOther = view.findViewById(id);
                    if (lineOther != null) {
                        id = R.id.ph;
                        View lineViolation = view.findViewById(id);
                        if (lineViolation != null) {
                            id = R.id.a3o;
                            AppCompatTextView tvCancel = view.findViewById(id);
                            if (tvCancel != null) {
                                id = R.id.a4m;
                                AppCompatTextView tvReportContent = view.findViewById(id);
                                if (tvReportContent != null) {
                                    id = R.id.a4n;
                                    AppCompatTextView tvReportInfringement = view.findViewById(id);
                                    if (tvReportInfringement != null) {
                                        id = R.id.a4o;
                                        AppCompatTextView tvReportOther = view.findViewById(id);
                                        if (tvReportOther != null) {
                                            id = R.id.a4p;
                                            AppCompatTextView tvReportViolation = view.findViewById(id);
                                            if (tvReportViolation != null) {
                                                // Only reached when all ten lookups returned
                                                // non-null; the root itself must be a
                                                // ConstraintLayout for the cast to succeed.
                                                return new PopupReportViewBinding((ConstraintLayout) view, clReport, lineContent, lineInfringement, lineOther, lineViolation, tvCancel, tvReportContent, tvReportInfringement, tvReportOther, tvReportViolation);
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

        // Shared failure path for every missing child: the resource name of whichever ID was tried
        // last goes into the NullPointerException message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopupReportViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller decides later where the
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupReportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from the parent without attaching
        // it; the addView below then attaches it only on request and needs a non-null parent.
        View view = inflater.inflate(R.layout.fj, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
