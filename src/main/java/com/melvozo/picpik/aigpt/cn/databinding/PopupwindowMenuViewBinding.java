/*
 * Binds a popup menu layout with a ConstraintLayout root and three required LinearLayoutCompat
 * entries. bind looks the three entries up in order and returns a binding only when all are
 * present. Otherwise it throws, naming the first missing ID. The inflate overloads inflate
 * R.layout.fk and always go through bind, so a returned binding never has a null entry.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class PopupwindowMenuViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat llDisclaimer;

    @NonNull
    public final LinearLayoutCompat llReport;

    @NonNull
    public final LinearLayoutCompat llUploadWorks;

    public PopupwindowMenuViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat llDisclaimer, @NonNull LinearLayoutCompat llReport, @NonNull LinearLayoutCompat llUploadWorks) {
        this.rootView = rootView;
        this.llDisclaimer = llDisclaimer;
        this.llReport = llReport;
        this.llUploadWorks = llUploadWorks;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowMenuViewBinding bind(@NonNull View view) {
        // The lookups run in the order qr, qw, qz, and id is updated before each one, so id always
        // holds the ID just searched.
        int id = R.id.qr;
        LinearLayoutCompat llDisclaimer = view.findViewById(id);
        if (llDisclaimer != null) {
            id = R.id.qw;
            LinearLayoutCompat llReport = view.findViewById(id);
            if (llReport != null) {
                id = R.id.qz;
                LinearLayoutCompat llUploadWorks = view.findViewById(id);
                if (llUploadWorks != null) {
                    // All three entries were found; the root must be a ConstraintLayout for this
                    // cast.
                    return new PopupwindowMenuViewBinding((ConstraintLayout) view, llDisclaimer, llReport, llUploadWorks);
                }
            }
        }

        // Reached only after a failed lookup. For example, if llDisclaimer is found but llReport
        // is not, id is still R.id.qw and that name appears in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopupwindowMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving placement of the root to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses false so that attaching happens only through the explicit addView
        // below, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.fk, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
