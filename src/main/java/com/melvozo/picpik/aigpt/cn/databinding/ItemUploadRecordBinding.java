/*
 * Binds a ConstraintLayout-rooted item containing five text views. bind checks them in a fixed
 * order (a45, a4q, a4w, a4x, a56) and throws at the first missing one, so a binding exists only
 * when all five are present. inflate builds the tree and hands the root to bind.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class ItemUploadRecordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Text view at R.id.a45, the first child bind resolves.
     */
    public final TextView tvFileName;
    public final TextView tvReviewState;
    /**
     * Text view at R.id.a4w; names of this field and tvFileName differ only in spelling, so check
     * the id when wiring data.
     */
    public final TextView tvTextFilename;
    public final TextView tvTextUploadDate;
    /**
     * Text view at R.id.a56, the last child checked in bind.
     */
    public final TextView tvUploadDate;

    public ItemUploadRecordBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = constraintLayout;
        this.tvFileName = textView;
        this.tvReviewState = textView2;
        this.tvTextFilename = textView3;
        this.tvTextUploadDate = textView4;
        this.tvUploadDate = textView5;
    }

    public static ItemUploadRecordBinding bind(View view) {
        // Each null check guards the next lookup; if the view at R.id.a4x is missing, three
        // lookups pass, R.id.a56 is never probed and the message names R.id.a4x.
        int id = R.id.a45;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            id = R.id.a4q;
            TextView textView2 = (TextView) view.findViewById(id);
            if (textView2 != null) {
                id = R.id.a4w;
                TextView textView3 = (TextView) view.findViewById(id);
                if (textView3 != null) {
                    id = R.id.a4x;
                    TextView textView4 = (TextView) view.findViewById(id);
                    if (textView4 != null) {
                        id = R.id.a56;
                        TextView textView5 = (TextView) view.findViewById(id);
                        if (textView5 != null) {
                            // Constructor arguments follow lookup order, so textView maps to
                            // tvFileName and textView5 to tvUploadDate.
                            return new ItemUploadRecordBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, textView5);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemUploadRecordBinding inflate(LayoutInflater layoutInflater) {
        // Null parent means the root's XML layout_ attributes are not applied.
        return inflate(layoutInflater, null, false);
    }

    public static ItemUploadRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the item root for bind; addView runs only
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.da, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
