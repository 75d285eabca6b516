/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, com.github.tbruyelle:rxpermissions),
 * which no registry here serves. Asks for runtime permissions through a headless fragment and
 * emits true when every one of them is granted (RxJava 2 is the real library).
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();

    private final FragmentActivity mActivity;
    private RxPermissionsFragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Emits once: true if all permissions are (or become) granted, false otherwise. Subscribe on
     * the main thread; the request itself is made when subscribed.
     */
    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one input permission");
        }
        return Observable.defer(() -> requestImplementation(permissions));
    }

    private Observable<Boolean> requestImplementation(String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return Observable.just(true);
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // A permission revoked by policy is asked for here like any other missing one, while
            // RxPermissions answers false for it without making a request.
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        PublishSubject<Boolean> subject = PublishSubject.create();
        getFragment().requestPermissions(missing.toArray(new String[0]), subject);
        return subject;
    }

    private RxPermissionsFragment getFragment() {
        if (mFragment == null) {
            FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
            RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RxPermissionsFragment();
                fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
            mFragment = fragment;
        }
        return mFragment;
    }
}
