/*
 * Binds one activity layout to its root and nineteen named child views, including text inputs,
 * buttons, a progress bar and policy text, so screen code can use typed fields. Instances come
 * from inflate, which inflates the layout, optionally attaches it and then delegates to bind, or
 * from bind on an existing tree. bind either fills every field or throws, naming the first missing
 * ID, so a returned binding never holds a null field unless the constructor is called directly.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaterel.qhy.R;

/**
 * Fields are assigned once in the constructor and are public, so callers use them directly rather
 * than through getters.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout clPhoneLogin;
    public final AppCompatButton fastLogin;
    public final AppCompatImageView ivWechatLogin;
    public final AppCompatButton loginAnother;
    public final AppCompatImageView loginAppIcon;
    public final AppCompatTextView loginAppName;
    public final Button loginBtLogin;
    /**
     * Declared as plain View, unlike the other fields, so whatever widget class sits at this ID is
     * accepted; callers must cast it themselves to use widget-specific methods.
     */
    public final View loginCbPolicy;
    public final ImageView loginCbPolicy1;
    public final EditText loginEtCode;
    public final EditText loginEtPhoneNumber;
    public final ConstraintLayout loginInfoTipLayout;
    public final ImageView loginIvBack;
    public final ProgressBar loginPb;
    public final AppCompatTextView loginPhoneNumber;
    public final TextView loginTvPolicy;
    public final TextView loginTvPolicy1;
    public final TextView loginTvTitle;
    public final TextView loginTvVerificationCode;

    /**
     * Copies each argument into the field of the same position without validation; bind is the
     * path that ensures all of them are non-null.
     */
    public ActivityLoginBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatButton appCompatButton2, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, Button button, View view, ImageView imageView, EditText editText, EditText editText2, ConstraintLayout constraintLayout3, ImageView imageView2, ProgressBar progressBar, AppCompatTextView appCompatTextView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.clPhoneLogin = constraintLayout2;
        this.fastLogin = appCompatButton;
        this.ivWechatLogin = appCompatImageView;
        this.loginAnother = appCompatButton2;
        this.loginAppIcon = appCompatImageView2;
        this.loginAppName = appCompatTextView;
        this.loginBtLogin = button;
        this.loginCbPolicy = view;
        this.loginCbPolicy1 = imageView;
        this.loginEtCode = editText;
        this.loginEtPhoneNumber = editText2;
        this.loginInfoTipLayout = constraintLayout3;
        this.loginIvBack = imageView2;
        this.loginPb = progressBar;
        this.loginPhoneNumber = appCompatTextView2;
        this.loginTvPolicy = textView;
        this.loginTvPolicy1 = textView2;
        this.loginTvTitle = textView3;
        this.loginTvVerificationCode = textView4;
    }

    /**
     * Narrowed return type lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override 
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent; since attachToParent is false here, the null parent is never passed to
     * addView.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, otherwise parent.addView throws a
     * NullPointerException once inflation has already happened.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so the root gets layout parameters suited to
        // it; attachment, if wanted, happens in the next step instead.
        View root = inflater.inflate(R.layout.a7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the fields point at the views now inside the
        // parent.
        return bind(root);
    }

    /**
     * Walks the required IDs in declaration order, each lookup nested inside the previous null
     * check, so the first null stops the walk and falls through to the throw. The final cast of
     * rootView to ConstraintLayout fails with ClassCastException if the root is another view type.
     */
    public static ActivityLoginBinding bind(View rootView) {
        // id tracks the lookup currently in progress and is updated before every findViewById, so
        // the exception can name exactly the ID that was not found.
        int id = R.id.f_;
        ConstraintLayout clPhoneLogin = (ConstraintLayout) rootView.findViewById(R.id.f_);
        if (clPhoneLogin != null) {
            id = R.id.jd;
            AppCompatButton fastLogin = (AppCompatButton) rootView.findViewById(R.id.jd);
            if (fastLogin != null) {
                id = R.id.np;
                AppCompatImageView ivWechatLogin = (AppCompatImageView) rootView.findViewById(R.id.np);
                if (ivWechatLogin != null) {
                    id = R.id.r4;
                    AppCompatButton loginAnother = (AppCompatButton) rootView.findViewById(R.id.r4);
                    if (loginAnother != null) {
                        id = R.id.r5;
                        AppCompatImageView loginAppIcon = (AppCompatImageView) rootView.findViewById(R.id.r5);
                        if (loginAppIcon != null) {
                            id = R.id.r6;
                            AppCompatTextView loginAppName = (AppCompatTextView) rootView.findViewById(R.id.r6);
                            if (loginAppName != null) {
                                id = R.id.r7;
                                Button loginBtLogin = (Button) rootView.findViewById(R.id.r7);
                                if (loginBtLogin != null) {
                                    id = R.id.r8;
                                    // No cast here, so this is the only child lookup that cannot
                                    // fail with ClassCastException.
                                    View loginCbPolicy = rootView.findViewById(R.id.r8);
                                    if (loginCbPolicy != null) {
                                        id = R.id.r9;
                                        ImageView loginCbPolicy1 = (ImageView) rootView.findViewById(R.id.r9);
                                        if (loginCbPolicy1 != null) {
                                            id = R.id.r_;
                                            EditText loginEtCode = (EditText) rootView.findViewById(R.id.r_);
                                            if (loginEtCode != null) {
                                                id = R.id.ra;
                                                EditText loginEtPhoneNumber = (EditText) rootView.findViewById(R.id.ra);
                                                if (loginEtPhoneNumber != null) {
                                                    id = R.id.rb;
                                                    ConstraintLayout loginInfoTipLayout = (ConstraintLayout) rootView.findViewById(R.id.rb);
                                                    if (loginInfoTipLayout != null) {
                                                        id = R.id.rc;
                                                        ImageView loginIvBack = (ImageView) rootView.findViewById(R.id.rc);
                                                        if (loginIvBack != null) {
                                                            id = R.id.rd;
                                                            ProgressBar loginPb = (ProgressBar) rootView.findViewById(R.id.rd);
                                                            if (loginPb != null) {
                                                                id = R.id.re;
                                                                AppCompatTextView loginPhoneNumber = (AppCompatTextView) rootView.findViewById(R.id.re);
                                                                if (loginPhoneNumber != null) {
                                                                    id = R.id.rf;
                                                                    TextView loginTvPolicy = (TextView) rootView.findViewById(R.id.rf);
                                                                    if (loginTvPolicy != null) {
                                                                        id = R.id.rg;
                                                                        TextView loginTvPolicy1 = (TextView) rootView.findViewById(R.id.rg);
                                                                        if (loginTvPolicy1 != null) {
                                                                            id = R.id.rh;
                                                                            TextView loginTvTitle = (TextView) rootView.findViewById(R.id.rh);
                                                                            if (loginTvTitle != null) {
                                                                                id = R.id.ri;
                                                                                TextView loginTvVerificationCode = (TextView) rootView.findViewById(R.id.ri);
                                                                                if (loginTvVerificationCode != null) {
                                                                                    // Reached only after all nineteen child lookups
                                                                                    // returned non-null views.
                                                                                    return new ActivityLoginBinding((ConstraintLayout) rootView, clPhoneLogin, fastLogin, ivWechatLogin, loginAnother, loginAppIcon, loginAppName, loginBtLogin, loginCbPolicy, loginCbPolicy1, loginEtCode, loginEtPhoneNumber, loginInfoTipLayout, loginIvBack, loginPb, loginPhoneNumber, loginTvPolicy, loginTvPolicy1, loginTvTitle, loginTvVerificationCode);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through loginEtCode is found but R.id.ra is absent, id holds
        // R.id.ra and the message reports that resource's name. Later IDs are never checked, so
        // fixing one missing view can reveal the next on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
