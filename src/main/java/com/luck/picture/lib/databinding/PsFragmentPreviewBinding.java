/*
 * Binds the ps_fragment_preview layout: a ConstraintLayout root with a MagicalView, a preview
 * title bar, a bottom navigation bar, a complete-select view, two selected-state text views and a
 * view with id select_click_area. inflate turns the layout resource into a view tree and passes it
 * to bind, which resolves all seven children by id before creating the holder. Every field is
 * final and set once in the constructor. getRoot exposes the root for the caller to install, and
 * the typed fields let callers reach each child without further lookups.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.luck.picture.lib.R;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.CompleteSelectView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.PreviewBottomNavBar;
import com.luck.picture.lib.widget.PreviewTitleBar;

import androidx.viewbinding.ViewBinding;

public final class PsFragmentPreviewBinding implements ViewBinding {
    public final PreviewBottomNavBar bottomNarBar;

    public final MagicalView magical;

    public final CompleteSelectView psCompleteSelect;

    public final MediumBoldTextView psTvSelected;

    public final MediumBoldTextView psTvSelectedWord;

    public final ConstraintLayout rootView;

    public final View selectClickArea;

    public final PreviewTitleBar titleBar;

    public PsFragmentPreviewBinding(ConstraintLayout rootView, PreviewBottomNavBar bottomNarBar, MagicalView magical, CompleteSelectView psCompleteSelect, MediumBoldTextView psTvSelected, MediumBoldTextView psTvSelectedWord, View selectClickArea, PreviewTitleBar titleBar) {
        this.rootView = rootView;
        this.bottomNarBar = bottomNarBar;
        this.magical = magical;
        this.psCompleteSelect = psCompleteSelect;
        this.psTvSelected = psTvSelected;
        this.psTvSelectedWord = psTvSelectedWord;
        this.selectClickArea = selectClickArea;
        this.titleBar = titleBar;
    }

    /**
     * Searches the seven ids in declaration order, reassigning id before each lookup, so when a
     * lookup returns null the throw below reports exactly that id. For example, a layout lacking
     * ps_tv_selected_word fails with that name even though the four views before it were found.
     */
    public static PsFragmentPreviewBinding bind(View view) {
        int id = R.id.bottom_nar_bar;
        PreviewBottomNavBar bottomNarBar = (PreviewBottomNavBar) view.findViewById(id);
        if (bottomNarBar != null) {
            id = R.id.magical;
            MagicalView magical = (MagicalView) view.findViewById(id);
            if (magical != null) {
                id = R.id.ps_complete_select;
                CompleteSelectView psCompleteSelect = (CompleteSelectView) view.findViewById(id);
                if (psCompleteSelect != null) {
                    id = R.id.ps_tv_selected;
                    MediumBoldTextView psTvSelected = (MediumBoldTextView) view.findViewById(id);
                    if (psTvSelected != null) {
                        id = R.id.ps_tv_selected_word;
                        MediumBoldTextView psTvSelectedWord = (MediumBoldTextView) view.findViewById(id);
                        if (psTvSelectedWord != null) {
                            id = R.id.select_click_area;
                            // select_click_area is bound as a plain View, so a view of any type
                            // with that id is accepted.
                            View selectClickArea = view.findViewById(id);
                            if (selectClickArea != null) {
                                id = R.id.title_bar;
                                PreviewTitleBar titleBar = (PreviewTitleBar) view.findViewById(id);
                                if (titleBar != null) {
                                    return new PsFragmentPreviewBinding((ConstraintLayout) view, bottomNarBar, magical, psCompleteSelect, psTvSelected, psTvSelectedWord, selectClickArea, titleBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PsFragmentPreviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation. addView attaches the view
     * when attachToParent is true, and in that case viewGroup must be non-null.
     */
    public static PsFragmentPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ps_fragment_preview, viewGroup, false);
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
