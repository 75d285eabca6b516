/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, com.github.tbruyelle:rxpermissions),
 * which no registry here serves. The headless fragment that makes the system permission request
 * and hands the answer to the waiting subject.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int FIRST_REQUEST_CODE = 42;

    private final Map<Integer, PublishSubject<Boolean>> mSubjects = new HashMap<>();
    private int mNextRequestCode = FIRST_REQUEST_CODE;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    @SuppressWarnings("deprecation")
    void requestPermissions(String[] permissions, PublishSubject<Boolean> subject) {
        // Request codes count up from 42 here, while RxPermissions uses 42 for every request and
        // keys its waiting subjects by permission name.
        int requestCode = mNextRequestCode++;
        mSubjects.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishSubject<Boolean> subject = mSubjects.remove(requestCode);
        if (subject == null) {
            return;
        }
        // An interrupted request comes back with no results: nothing was granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        subject.onNext(granted);
        subject.onComplete();
    }
}
