/*
 * Binds layout R.layout.bn, a FrameLayout root with an AppCompatButton, an AppCompatCheckBox, a
 * LinearLayoutCompat, a TextView and a WebView, to typed fields. inflate creates the tree
 * unattached, optionally adds it to parent, and calls bind. bind resolves the five children by id
 * and throws naming the first missing one. The fields are final and set once, so the binding is
 * only a set of references into the inflated tree.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.quaterel.qhy.R;

import androidx.viewbinding.ViewBinding;

public final class DialogDisclaimerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final AppCompatButton btnConfirm;

    public final AppCompatCheckBox cbDisclaimer;

    public final LinearLayoutCompat llConfirm;

    public final TextView tvTitle;

    public final WebView wvContent;

    public DialogDisclaimerBinding(FrameLayout rootView, AppCompatButton btnConfirm,
            AppCompatCheckBox cbDisclaimer, LinearLayoutCompat llConfirm, TextView tvTitle,
            WebView wvContent) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cbDisclaimer = cbDisclaimer;
        this.llConfirm = llConfirm;
        this.tvTitle = tvTitle;
        this.wvContent = wvContent;
    }

    /**
     * Children are checked as btnConfirm, cbDisclaimer, llConfirm, tvTitle, then wvContent, and
     * btnConfirm and tvTitle use the same ids R.id.dy and R.id.a50 as CommonTwoButtonViewBinding.
     * For example, a layout lacking only the checkbox stops at the second step and reports
     * R.id.ee.
     */
    public static DialogDisclaimerBinding bind(View view) {
        int id = R.id.dy;
        AppCompatButton btnConfirm = (AppCompatButton) view.findViewById(R.id.dy);
        if (btnConfirm != null) {
            id = R.id.ee;
            AppCompatCheckBox cbDisclaimer = (AppCompatCheckBox) view.findViewById(R.id.ee);
            if (cbDisclaimer != null) {
                id = R.id.qn;
                LinearLayoutCompat llConfirm = (LinearLayoutCompat) view.findViewById(R.id.qn);
                if (llConfirm != null) {
                    id = R.id.a50;
                    TextView tvTitle = (TextView) view.findViewById(R.id.a50);
                    if (tvTitle != null) {
                        id = R.id.a6v;
                        WebView wvContent = (WebView) view.findViewById(R.id.a6v);
                        if (wvContent != null) {
                            // The root is cast to FrameLayout only after every child is found.
                            return new DialogDisclaimerBinding((FrameLayout) view, btnConfirm, cbDisclaimer, llConfirm, tvTitle, wvContent);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogDisclaimerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attaching false lets the root take layout parameters from parent
        // without inflate returning parent.
        View root = inflater.inflate(R.layout.bn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
