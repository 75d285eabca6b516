/*
 * Gives Java callers static methods over U, each a one-line forward, so the behaviour lives only
 * in U. Several names map to the same U call: show and showDialog; dismiss, dismissDialog and
 * safeDismiss; onClick, setOnClick and setSafeClick. Everything that needs the application goes
 * through U.getApp, so U.init must have run first.
 */
package com.common.utils;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * The Java-facing name of the common utilities: every member hands on to U, which does the work.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Throws IllegalStateException until U.init has stored the application.
     */
    public static Application getApp() {
        return U.getApp();
    }

    public static Context getContext() {
        return U.getContext();
    }

    /**
     * With no format arguments the string is returned unformatted, so a literal percent sign in it
     * is left as is.
     */
    public static String getString(int resId, Object... formatArgs) {
        return U.getString(resId, formatArgs);
    }

    public static String getResString(int resId) {
        return U.getString(resId);
    }

    public static String resString(int resId) {
        return U.getString(resId);
    }

    public static String getVersionName(Context context) {
        return U.getVersionName(context);
    }

    /**
     * Without a context the application's display metrics are used; the int overloads convert to
     * float first.
     */
    public static int dp2px(float dp) {
        return U.dp2px(dp);
    }

    public static int dp2px(Context context, float dp) {
        return U.dp2px(context, dp);
    }

    public static int dp2px(int dp) {
        return U.dp2px(dp);
    }

    public static int dp2px(Context context, int dp) {
        return U.dp2px(context, dp);
    }

    public static void showToast(CharSequence text) {
        U.showToast(text);
    }

    public static boolean isActivityAlive(Context context) {
        return U.isActivityAlive(context);
    }

    /** Tips are shown only while the host activity can still show a dialog. */
    public static boolean shouldShowTips(Context context) {
        return U.isActivityAlive(context);
    }

    /**
     * Skipped when the dialog is null or already showing, or when its activity is finishing or
     * destroyed; a failure inside show is printed, not thrown.
     */
    public static void show(Dialog dialog) {
        U.showDialog(dialog);
    }

    public static void showDialog(Dialog dialog) {
        U.showDialog(dialog);
    }

    public static void showDialog(DialogFragment dialog, FragmentManager manager, String tag) {
        U.showDialog(dialog, manager, tag);
    }

    public static void dismiss(Dialog dialog) {
        U.dismissDialog(dialog);
    }

    public static void dismissDialog(Dialog dialog) {
        U.dismissDialog(dialog);
    }

    public static void safeDismiss(Dialog dialog) {
        U.dismissDialog(dialog);
    }

    public static void bindLifecycle(Job job, LifecycleOwner owner) {
        U.bindLifecycle(job, owner);
    }

    public static long getLastClickTime(View view) {
        return U.getLastClickTime(view);
    }

    public static void setLastClickTime(View view, long time) {
        U.setLastClickTime(view, time);
    }

    /**
     * All three click forms use U's default interval of 500 ms; clickWithTrigger is the way to
     * pick a different one.
     */
    public static void onClick(View view, Function1<? super View, Unit> block) {
        U.onClick(view, block);
    }

    public static void setOnClick(View view, Function1<? super View, Unit> block) {
        U.onClick(view, block);
    }

    public static void setSafeClick(View view, Function1<? super View, Unit> block) {
        U.onClick(view, block);
    }
}
