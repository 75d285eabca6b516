package permission.request;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import permission.request.annotation.OnDenied;
import permission.request.annotation.OnGranted;
import permission.request.annotation.OnPermanentlyDenied;

/**
 * The invisible activity that shows the system permission dialog for a request of this process
 * and hands the result to the request's target: granted when every permission was granted, else
 * the denied ones, split into permanently denied (no rationale may be shown) and denied.
 */
public class PermissionProxyActivity extends Activity {

    private static final int REQUEST_CODE = 1;

    private long requestTime;

    public static Class<? extends Activity> getActivityClass() {
        return PermissionProxyActivity.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTime = getIntent().getLongExtra(PatchListener.EXTRA_REQUEST_TIME, 0L);
        String[] permissions = getIntent().getStringArrayExtra(PatchListener.EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0 || Build.VERSION.SDK_INT < 23) {
            deliver(permissions == null ? new String[0] : permissions, new int[0]);
            return;
        }
        if (savedInstanceState == null) {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // an interrupted dialog returns empty arrays: each requested permission is checked instead
            deliver(permissions.length == 0 ? getIntent().getStringArrayExtra(PatchListener.EXTRA_PERMISSIONS) : permissions, grantResults);
        }
    }

    private void deliver(String[] permissions, int[] grantResults) {
        Object target = PatchListener.getInstance().removeTarget(requestTime);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> permanentlyDenied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            boolean isGranted = i >= grantResults.length
                    ? checkPermission(permissions[i], android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED
                    : grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (isGranted) {
                granted.add(permissions[i]);
            } else if (Build.VERSION.SDK_INT >= 23 && !shouldShowRequestPermissionRationale(permissions[i])) {
                permanentlyDenied.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (target != null) {
            if (denied.isEmpty() && permanentlyDenied.isEmpty()) {
                if (target instanceof PermissionCallback) {
                    ((PermissionCallback) target).onGranted(toArray(granted));
                } else {
                    PermissionUtils.invokeCallbacks(target, 0, OnGranted.class, toArray(granted));
                }
            } else {
                int resultCode = 0;
                if (!permanentlyDenied.isEmpty()) {
                    if (target instanceof PermissionCallback) {
                        ((PermissionCallback) target).onPermanentlyDenied(toArray(permanentlyDenied));
                        resultCode = ((PermissionCallback) target).getResultCode();
                    } else {
                        PermissionUtils.invokeCallbacks(target, 0, OnPermanentlyDenied.class, toArray(permanentlyDenied));
                    }
                }
                if (!denied.isEmpty()) {
                    if (target instanceof PermissionCallback) {
                        if (resultCode == 0) {
                            ((PermissionCallback) target).onDenied(toArray(denied));
                        }
                    } else {
                        PermissionUtils.invokeCallbacks(target, 0, OnDenied.class, toArray(denied));
                    }
                }
            }
        }
        finish();
        overridePendingTransition(0, 0);
    }

    private static String[] toArray(List<String> list) {
        return list.toArray(new String[0]);
    }
}
