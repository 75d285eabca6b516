/*
 * Wraps a layout whose root is itself a LottieAnimationView, with no children to look up. bind
 * rejects a null view and otherwise casts it. bind then passes the same object for both rootView
 * and headLottieView, so the two fields refer to one view when built through bind. getRoot returns
 * rootView.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quaterel.qhy.R;

public final class LoadingLottieBinding implements ViewBinding {
    public final LottieAnimationView rootView;
    public final LottieAnimationView headLottieView;

    public LoadingLottieBinding(LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2) {
        this.rootView = lottieAnimationView;
        this.headLottieView = lottieAnimationView2;
    }

    /**
     * A null view throws a NullPointerException with the message "rootView". A non-null view of
     * another type fails the cast with a ClassCastException.
     */
    public static LoadingLottieBinding bind(View view) {
        if (view != null) {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) view;
            return new LoadingLottieBinding(lottieAnimationView, lottieAnimationView);
        }
        throw new NullPointerException("rootView");
    }

    public static LoadingLottieBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LoadingLottieBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dt, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LottieAnimationView getRoot() {
        return this.rootView;
    }
}
