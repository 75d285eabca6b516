/*
 * Binds a layout with a ConstraintLayout root and seven required children, among them a
 * RecyclerView and a plain View. inflate creates the tree from its layout resource, optionally
 * attaches it, and calls bind. bind resolves each child by id in a fixed order and either
 * constructs the binding with all of them or throws a NullPointerException naming the first absent
 * id. All fields are final, so the binding never changes after construction.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUploadRecordBinding implements ViewBinding {
    public final ConstraintLayout clReportList;
    public final AppCompatImageView ivBack;
    public final LinearLayoutCompat llCustomerService;
    public final RecyclerView rvUploadRecord;
    public final AppCompatTextView tvCustomerService;
    public final AppCompatTextView tvTitle;
    /**
     * Typed as plain View, so bind accepts any view class under that id and no cast can fail for
     * it.
     */
    public final View viewLine;
    public final ConstraintLayout rootView;

    /**
     * The two AppCompatTextView parameters share a type, so swapping tvCustomerService and tvTitle
     * here or in bind would compile and wire them to the wrong views; the root comes first and
     * clReportList second.
     */
    public ActivityUploadRecordBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view) {
        this.rootView = constraintLayout;
        this.clReportList = constraintLayout2;
        this.ivBack = appCompatImageView;
        this.llCustomerService = linearLayoutCompat;
        this.rvUploadRecord = recyclerView;
        this.tvCustomerService = appCompatTextView;
        this.tvTitle = appCompatTextView2;
        this.viewLine = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The back-button, title and line ids also appear in the other bindings here; findViewById
     * searches only the tree under view, so that sharing causes no clash between layouts.
     */
    public static ActivityUploadRecordBinding bind(View view) {
        int id;
        // Checks run outer to inner in field order: if the RecyclerView is missing, the two text
        // views and the line view are never looked up and id ends as R.id.y2.
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.fb);
        if (constraintLayout != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.nu);
            if (appCompatImageView != null) {
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view.findViewById(R.id.qp);
                if (linearLayoutCompat != null) {
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.y2);
                    if (recyclerView != null) {
                        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.a3z);
                        if (appCompatTextView != null) {
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.a50);
                            if (appCompatTextView2 != null) {
                                // No cast here, so only the absence of a view with this id fails
                                // the binding.
                                View findViewById = view.findViewById(R.id.a6_);
                                if (findViewById != null) {
                                    // Reached only with all seven children non-null.
                                    return new ActivityUploadRecordBinding((ConstraintLayout) view, constraintLayout, appCompatImageView, linearLayoutCompat, recyclerView, appCompatTextView, appCompatTextView2, findViewById);
                                }
                                id = R.id.a6_;
                            } else {
                                id = R.id.a50;
                            }
                        } else {
                            id = R.id.a3z;
                        }
                    } else {
                        id = R.id.y2;
                    }
                } else {
                    id = R.id.qp;
                }
            } else {
                id = R.id.nu;
            }
        } else {
            id = R.id.fb;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityUploadRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attach false so the returned view is the layout root that bind expects, then
     * attaches manually; since attachment precedes bind, a bind failure leaves the tree already
     * added to viewGroup, which must be non-null when attachToParent is true.
     */
    public static ActivityUploadRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ai, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
