/*
 * Binds the ps_fragment_selector layout: a ConstraintLayout root with a title bar, a bottom
 * navigation bar, a complete-select view, a RecyclerPreloadView, and two MediumBoldTextViews with
 * ids tv_current_data_time and tv_data_empty. inflate produces the tree from the layout resource,
 * and bind resolves the six children by id, throwing if any is absent, so a holder exists only
 * with every field set. Callers take the root from getRoot and reach each child through its field.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.BottomNavBar;
import com.luck.picture.lib.widget.CompleteSelectView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.widget.TitleBar;

import androidx.viewbinding.ViewBinding;

public final class PsFragmentSelectorBinding implements ViewBinding {
    public final BottomNavBar bottomNarBar;

    public final CompleteSelectView psCompleteSelect;

    public final RecyclerPreloadView recycler;

    public final ConstraintLayout rootView;

    public final TitleBar titleBar;

    public final MediumBoldTextView tvCurrentDataTime;

    public final MediumBoldTextView tvDataEmpty;

    public PsFragmentSelectorBinding(ConstraintLayout rootView, BottomNavBar bottomNarBar, CompleteSelectView psCompleteSelect, RecyclerPreloadView recycler, TitleBar titleBar, MediumBoldTextView tvCurrentDataTime, MediumBoldTextView tvDataEmpty) {
        this.rootView = rootView;
        this.bottomNarBar = bottomNarBar;
        this.psCompleteSelect = psCompleteSelect;
        this.recycler = recycler;
        this.titleBar = titleBar;
        this.tvCurrentDataTime = tvCurrentDataTime;
        this.tvDataEmpty = tvDataEmpty;
    }

    /**
     * Tries bottom_nar_bar, ps_complete_select, recycler, title_bar, tv_current_data_time and
     * tv_data_empty in that order. id is updated before each lookup, so after the first null it
     * still holds the missing id, which the throw turns into its resource name: a missing recycler
     * reports recycler, not bottom_nar_bar.
     */
    public static PsFragmentSelectorBinding bind(View view) {
        int id = R.id.bottom_nar_bar;
        BottomNavBar bottomNarBar = (BottomNavBar) view.findViewById(id);
        if (bottomNarBar != null) {
            id = R.id.ps_complete_select;
            CompleteSelectView psCompleteSelect = (CompleteSelectView) view.findViewById(id);
            if (psCompleteSelect != null) {
                id = R.id.recycler;
                RecyclerPreloadView recycler = (RecyclerPreloadView) view.findViewById(id);
                if (recycler != null) {
                    id = R.id.title_bar;
                    TitleBar titleBar = (TitleBar) view.findViewById(id);
                    if (titleBar != null) {
                        id = R.id.tv_current_data_time;
                        MediumBoldTextView tvCurrentDataTime = (MediumBoldTextView) view.findViewById(id);
                        if (tvCurrentDataTime != null) {
                            id = R.id.tv_data_empty;
                            MediumBoldTextView tvDataEmpty = (MediumBoldTextView) view.findViewById(id);
                            if (tvDataEmpty != null) {
                                return new PsFragmentSelectorBinding((ConstraintLayout) view, bottomNarBar, psCompleteSelect, recycler, titleBar, tvCurrentDataTime, tvDataEmpty);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PsFragmentSelectorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the parent's layout parameters without attaching.
     * The explicit addView attaches only on request and needs a non-null viewGroup in that case.
     */
    public static PsFragmentSelectorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ps_fragment_selector, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // i.i0.a
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
