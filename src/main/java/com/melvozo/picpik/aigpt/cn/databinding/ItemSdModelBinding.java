/*
 * Binds an item whose root is a CardView holding two text views and an SDModelView. bind looks up
 * the children in order (m2, m3, sg), reusing one id variable so a failure reports the first
 * missing view; inflate only builds the tree and optionally attaches it before delegating to bind.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.widget.SDModelView;
import com.quaterel.qhy.R;

public final class ItemSdModelBinding implements ViewBinding {
    public final CardView rootView;
    public final TextView itemModelName;
    public final TextView itemModelTry;
    /**
     * Custom view class from the app's widget package; bind casts the found view to it, so the
     * layout must declare that type at R.id.sg.
     */
    public final SDModelView modelView;

    public ItemSdModelBinding(CardView cardView, TextView textView, TextView textView2, SDModelView sDModelView) {
        this.rootView = cardView;
        this.itemModelName = textView;
        this.itemModelTry = textView2;
        this.modelView = sDModelView;
    }

    public static ItemSdModelBinding bind(View view) {
        // Three nested checks; if, say, R.id.m3 returns null, id already holds R.id.m3 and R.id.sg
        // is never looked up.
        int id = R.id.m2;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            id = R.id.m3;
            TextView textView2 = (TextView) view.findViewById(id);
            if (textView2 != null) {
                id = R.id.sg;
                SDModelView sDModelView = (SDModelView) view.findViewById(id);
                if (sDModelView != null) {
                    // The root must be a CardView or the cast throws ClassCastException.
                    return new ItemSdModelBinding((CardView) view, textView, textView2, sDModelView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSdModelBinding inflate(LayoutInflater layoutInflater) {
        // Equivalent to inflate(layoutInflater, null, false).
        return inflate(layoutInflater, null, false);
    }

    public static ItemSdModelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Detached inflation so the returned view is the card root; addView follows only on
        // request.
        View inflate = layoutInflater.inflate(R.layout.d8, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
