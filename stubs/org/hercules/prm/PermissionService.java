/*
 * Stand-in for the org.hercules.prm permission service (a maker SDK), which no registry here serves.
 * The bound service behind IServerBinder. A Service cannot show the system permission dialog, so
 * this stand-in answers each request from the permissions' current state: accept with all of them
 * when every one is granted, otherwise deny with the ones that are not.
 */
package org.hercules.prm;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PermissionService extends Service {
    private final Map<Long, IResultCallback> callbacks = new ConcurrentHashMap<>();

    private final IServerBinder.Stub binder = new IServerBinder.Stub() {
        @Override
        public void registerCallback(long requestTime, IResultCallback callback) {
            if (callback != null) {
                callbacks.put(requestTime, callback);
            }
        }

        @Override
        public void requestpermission(long requestTime, String[] permissions) throws RemoteException {
            IResultCallback callback = callbacks.remove(requestTime);
            if (callback == null) {
                return;
            }
            String[] requested = permissions == null ? new String[0] : permissions;
            List<String> denied = new ArrayList<>();
            for (String permission : requested) {
                if (ContextCompat.checkSelfPermission(PermissionService.this, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                callback.accept(requested);
            } else {
                callback.deny(denied.toArray(new String[0]));
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
