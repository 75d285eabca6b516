/*
 * Binds a FrameLayout-rooted banner that combines a placeholder container, a title, a
 * MagicIndicator, an error image, next and previous image buttons and an ExoPlayer
 * StyledPlayerView. bind resolves all seven children in a fixed order and throws at the first
 * missing one, so a binding is built only when every child is present. inflate builds the layout
 * and passes its root to bind; the class holds references only and starts no playback.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.quaterel.qhy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutHomeBannerBinding implements ViewBinding {
    /**
     * Field order differs from constructor order; the constructor assigns rootView first and then
     * the children in lookup order.
     */
    public final LinearLayoutCompat bannerPlaceholder;
    public final TextView bannerTitle;
    public final MagicIndicator indicator;
    public final AppCompatImageView ivErrorPlaceholder;
    public final ImageView playNext;
    public final ImageView playPrevious;
    public final FrameLayout rootView;
    /**
     * Player view at R.id.a5u; the binding attaches no player to it.
     */
    public final StyledPlayerView videoPlayer;

    public LayoutHomeBannerBinding(FrameLayout frameLayout, LinearLayoutCompat linearLayoutCompat, TextView textView, MagicIndicator magicIndicator, AppCompatImageView appCompatImageView, ImageView imageView, ImageView imageView2, StyledPlayerView styledPlayerView) {
        this.rootView = frameLayout;
        this.bannerPlaceholder = linearLayoutCompat;
        this.bannerTitle = textView;
        this.indicator = magicIndicator;
        this.ivErrorPlaceholder = appCompatImageView;
        this.playNext = imageView;
        this.playPrevious = imageView2;
        this.videoPlayer = styledPlayerView;
    }

    public static LayoutHomeBannerBinding bind(View view) {
        // Seven nested checks in the order ck, cc, lw, o1, ut, uu, a5u. If the MagicIndicator at
        // R.id.lw is missing, the first two pass, id holds R.id.lw, the last four are never looked
        // up and the exception names R.id.lw.
        int id = R.id.ck;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view.findViewById(id);
        if (linearLayoutCompat != null) {
            id = R.id.cc;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = R.id.lw;
                MagicIndicator magicIndicator = (MagicIndicator) view.findViewById(id);
                if (magicIndicator != null) {
                    id = R.id.o1;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(id);
                    if (appCompatImageView != null) {
                        id = R.id.ut;
                        ImageView imageView = (ImageView) view.findViewById(id);
                        if (imageView != null) {
                            id = R.id.uu;
                            ImageView imageView2 = (ImageView) view.findViewById(id);
                            if (imageView2 != null) {
                                // Last lookup; reaching it means the six earlier children were all
                                // found.
                                id = R.id.a5u;
                                StyledPlayerView styledPlayerView = (StyledPlayerView) view.findViewById(id);
                                if (styledPlayerView != null) {
                                    // The root must be a FrameLayout, otherwise this cast throws
                                    // even with every child present.
                                    return new LayoutHomeBannerBinding((FrameLayout) view, linearLayoutCompat, textView, magicIndicator, appCompatImageView, imageView, imageView2, styledPlayerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing id; later children may be missing too but are not
        // checked.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutHomeBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutHomeBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the banner root that bind needs; attachToParent
        // true with a null viewGroup throws on addView.
        View inflate = layoutInflater.inflate(R.layout.df, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
