/*
 * Binds an activity's root layout to four children: a nested binding for the bottom bar, a custom
 * view, a fragment container and a WebView. It is created, like the other bindings, through
 * inflate or bind, and bind throws on the first of these children it cannot find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.vallarel.photo.ai.func.custom.ChangeFaceSuccessView;
import com.quaterel.qhy.R;

public final class ActivityMainBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * Not a view but another binding, built by running LayoutMainBottombarBinding.bind on the
     * child found under R.id.cy; reach the bottom bar's views through it.
     */
    public final LayoutMainBottombarBinding bottomTabContainer;
    public final ChangeFaceSuccessView changeFaceSuccessView;
    public final FragmentContainerView fragmentContainer;
    public final WebView preLoading;

    public ActivityMainBinding(RelativeLayout relativeLayout, LayoutMainBottombarBinding layoutMainBottombarBinding, ChangeFaceSuccessView changeFaceSuccessView, FragmentContainerView fragmentContainerView, WebView webView) {
        this.rootView = relativeLayout;
        this.bottomTabContainer = layoutMainBottombarBinding;
        this.changeFaceSuccessView = changeFaceSuccessView;
        this.fragmentContainer = fragmentContainerView;
        this.preLoading = webView;
    }

    @Override 
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.cy;
        View bottomTabContainer2 = rootView.findViewById(R.id.cy);
        if (bottomTabContainer2 != null) {
            // The nested binding is built before the remaining lookups, so it is created even if a
            // later child is missing and this bind then throws.
            LayoutMainBottombarBinding bottomTabContainer3 = LayoutMainBottombarBinding.bind(bottomTabContainer2);
            id = R.id.ep;
            ChangeFaceSuccessView changeFaceSuccessView = (ChangeFaceSuccessView) rootView.findViewById(R.id.ep);
            if (changeFaceSuccessView != null) {
                id = R.id.jy;
                FragmentContainerView fragmentContainer = (FragmentContainerView) rootView.findViewById(R.id.jy);
                if (fragmentContainer != null) {
                    id = R.id.uz;
                    WebView preLoading = (WebView) rootView.findViewById(R.id.uz);
                    if (preLoading != null) {
                        return new ActivityMainBinding((RelativeLayout) rootView, bottomTabContainer3, changeFaceSuccessView, fragmentContainer, preLoading);
                    }
                }
            }
        }
        // id covers only the lookups made in this method; once R.id.cy was found, a failure
        // reports R.id.ep, R.id.jy or R.id.uz, whichever lookup was in progress.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
