/*
 * Binds a LinearLayout-rooted item pairing an icon image view with a name text view. bind finds
 * the icon at R.id.z5 and then the label at R.id.z6, throwing for the first missing one; both
 * inflate overloads route through bind.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

public final class ItemShareAppBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Image view located at R.id.z5; the text view at R.id.z6 is held in shareItemTvName.
     */
    public final ImageView shareItemIvIcon;
    public final TextView shareItemTvName;

    public ItemShareAppBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.shareItemIvIcon = imageView;
        this.shareItemTvName = textView;
    }

    public static ItemShareAppBinding bind(View view) {
        // If R.id.z5 is missing, id is never advanced and the message names R.id.z5 rather than
        // R.id.z6.
        int id = R.id.z5;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.z6;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                // The root must be a LinearLayout or this cast throws.
                return new ItemShareAppBinding((LinearLayout) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemShareAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemShareAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so the return value is the item root; attachment, when asked for,
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.d_, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
