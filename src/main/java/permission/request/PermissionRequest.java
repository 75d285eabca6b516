/*
 * Builds and runs a runtime-permission request for a context and a target. The result goes either
 * to a PermissionCallback or to target methods whose annotation value matches the request code.
 * execute checks the arguments and current status and answers at once when everything is granted
 * or below API 23; otherwise launchRequest starts a proxy activity or goes through a bound
 * PermissionService. The binder, the pending queue and the outstanding-result counter are static,
 * so every instance shares one binding: requests made while a bind is in progress are queued, and
 * the binding is released when the counter returns to zero.
 */
package permission.request;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.ai.picture.MatrixConfig;
import org.hercules.prm.IResultCallback;
import org.hercules.prm.IServerBinder;
import org.hercules.prm.PermissionService;
import org.hercules.prm.R;
import permission.request.annotation.OnDenied;
import permission.request.annotation.OnGranted;
import permission.request.annotation.OnPermanentlyDenied;
import permission.request.annotation.OnRationale;

public class PermissionRequest {

    private Context context;
    private String[] permissions;
    private Object target;
    /**
     * When true, validateArguments allows only one permission, and execute may call the rationale
     * hook instead of requesting.
     */
    private boolean showRationale = false;
    /**
     * When true and not every permission is granted, execute only calls onExplainDenial and sends
     * no request.
     */
    private boolean permanentlyDenied = false;
    /**
     * Compared with each annotation's value when the target is not a PermissionCallback.
     */
    private int requestCode = 0;
    /**
     * Filled by markGrantedPermissions with each permission whose reflected status is 0.
     */
    private HashMap<String, Boolean>grantedMap = new HashMap();
    /**
     * Key that identifies this request to PatchListener or to the service; set in launchRequest.
     */
    private long requestTime = 0;
    /**
     * Callbacks registered with the service and not yet answered. It is raised on each
     * registerCallback and lowered in releaseBinding.
     */
    private static AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Shared service interface, null until a connection is made and again after a disconnect or a
     * release.
     */
    private static IServerBinder serverBinder;
    /**
     * Requests queued while a bind is in progress, paired by timestamp with the callbacks in
     * pendingCallbacks.
     */
    private static ArrayList<PendingRequest> pendingRequests = new ArrayList<>();
    private static HashMap<Long,IResultCallback>pendingCallbacks = new HashMap<>();
    /**
     * True from bindService until onServiceConnected, so that concurrent requests queue instead of
     * binding again.
     */
    private static volatile boolean binding = false;
    /**
     * The connection later passed to unbindService: that of the instance that started the bind.
     */
    private static ServiceConnection boundConnection;

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public static PermissionRequest newInstance(Context context) {
        return new PermissionRequest(context);
    }

    /**
     * Receives the service's answer for this request. Both methods end in releaseBinding, so the
     * shared counter falls once for each registration.
     */
    private IResultCallback resultCallback = new IResultCallback.Stub() {
        @Override public void accept(String[] grantedpermission) {
            try {
                if (target instanceof PermissionCallback) {
                    // A nonzero result code set on the callback suppresses onGranted.
                    if (((PermissionCallback) target).getResultCode() == 0) {
                        ((PermissionCallback) target).onGranted(grantedpermission);
                    }
                } else {
                    // Calls every method of the target annotated OnGranted whose value equals
                    // requestCode.
                    PermissionUtils.invokeCallbacks(target, requestCode, OnGranted.class,grantedpermission);
                }
            } catch (Exception e) {
            }
            // Runs even when delivery threw, because the exception above is swallowed.
            releaseBinding();
        }

        // Splits the denied permissions by reflected status: 1 goes to permanently denied, while 0
        // and -1 go to denied. For example, A with 1 and B with -1 give permanent [A] and denied
        // [B].
        @Override public void deny(String[] permissions1) {
            int resultCode = 0;
            ArrayList<String> permanantDenied = new ArrayList<>();
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : permissions1) {
                if (PermissionUtils.checkPermissionStatus(context, permission) == 1) {
                    permanantDenied.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            if (permanantDenied.size() != 0) {
                if (target instanceof PermissionCallback) {
                    ((PermissionCallback) target).onPermanentlyDenied(permanantDenied.toArray(new String[permanantDenied.size()]));
                    // Read after onPermanentlyDenied, so that hook can set resultCode to suppress
                    // onDenied. Annotated targets always receive both groups.
                    resultCode = ((PermissionCallback) target).getResultCode();
                } else {
                    PermissionUtils.invokeCallbacks(target, requestCode, OnPermanentlyDenied.class,permanantDenied.toArray(new String[permanantDenied.size()]));
                }
            }
            if (denied.size() != 0) {
                if (target instanceof PermissionCallback) {
                    if (resultCode == 0) {
                        ((PermissionCallback) target).onDenied(denied.toArray(new String[denied.size()]));
                    }
                } else {
                    PermissionUtils.invokeCallbacks(target, requestCode, OnDenied.class,denied.toArray(new String[denied.size()]));
                }
            }
            releaseBinding();
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override public void onServiceConnected(ComponentName name, IBinder service) {
            // Converts the raw IBinder into the shared interface that every instance then uses.
            serverBinder = IServerBinder.Stub.asInterface(service);
            try {
                // Cleared first, so launchRequest calls made after this point go straight to the
                // binder.
                binding = false;
                // Counts the registration on the next line, which is for the request that started
                // the bind. That request sent its permissions in the bind intent's extras, so
                // requestpermission is not called for it here.
                pendingCount.incrementAndGet();
                serverBinder.registerCallback(requestTime, resultCallback);
                // Sends the requests that queued up while binding was true.
                dispatchPending();
            } catch (RemoteException e) {
            }
        }

        @Override public void onServiceDisconnected(ComponentName name) {
            // Only drops the reference; the binding flag and the queue are left as they are.
            serverBinder = null;
        }
    };

    /**
     * Compares Build.MANUFACTURER with a chain of configured strings and opens a settings screen
     * by the first match. An unmatched manufacturer gets openAppSettings. A single requestcode
     * value is used with startActivityForResult when the context is an Activity.
     */
    public void openSettingsByVendor(Context context,int... requestcode) {
        String deviceType = Build.MANUFACTURER;
        String packagename = context.getApplicationInfo().packageName;
        if (deviceType.equals(MatrixConfig.getMatrixValue(""))) {
            startFlaggedComponent(context, requestcode, packagename);
        } else if (deviceType.equals(MatrixConfig.getMatrixValue(""))) {
            openSettingsPlain(context, requestcode);
        } else if (deviceType.equals(MatrixConfig.getMatrixValue(""))) {
            openSettingsDirect(context, requestcode);
        } else if (deviceType.equals(MatrixConfig.getMatrixValue(""))) {
            openSettingsStandard(context, requestcode);
        } else if (deviceType.equals(MatrixConfig.getMatrixValue(""))) {
            startCategoryIntent(context, requestcode, packagename);
        } else if (deviceType.equals(MatrixConfig.getMatrixValue(""))) {
            showFailureAndOpen(context, requestcode, packagename);
        } else if (deviceType.equals(MatrixConfig.getMatrixValue(""))) {
            Log.d(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
            openSettingsAlt(context, requestcode);
        } else if (deviceType.equals(MatrixConfig.getMatrixValue(""))) {
            startComponentIntentLogged(context, requestcode, packagename);
        } else if (deviceType.equals(MatrixConfig.getMatrixValue(""))) {
            startActionIntent(context, requestcode, packagename);
        } else {
            openAppSettings(context, requestcode);
        }
    }
    /**
     * Opens settings for this package through a configured action and a URI built from a
     * configured scheme and the package name. An Activity starts it for result with 152, unless
     * exactly one code was given: {7} gives 7, while none or {7,8} gives 152. Other contexts need
     * FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    private void openAppSettings(Context context, int... requestcode) {
        Intent i = new Intent(MatrixConfig.getMatrixValue(""));
        i.setData(Uri.fromParts(MatrixConfig.getMatrixValue(""), context.getPackageName(), null));

        if (context instanceof Activity) {
            int destReq = 152;
            if (requestcode.length == 1) {
                destReq = requestcode[0];
            }
            ((Activity) context).startActivityForResult(i, destReq);
        } else {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    private boolean isActivity(Context context)   {
        return   (context instanceof Activity) ;
    }


    /**
     * Targets a configured component, with the package name as the intent action. Any exception
     * while starting falls back to openAppSettings.
     */
    private void startActionIntent(Context context, int[] requestcode, String packagename) {
        try {
            Intent intent = new Intent(packagename);
            intent.setComponent(new ComponentName(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue("")));
            if (isActivity(context) && requestcode.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestcode[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            openAppSettings(context, requestcode);
        }
    }






    private void openSettingsAlt(Context context, int[] requestcode) {
        openAppSettings(context, requestcode);
    }



    /**
     * Same as startActionIntent, but sets FLAG_ACTIVITY_NEW_TASK so that a non-Activity context
     * can start it too.
     */
    private void startFlaggedComponent(Context context, int[] requestcode, String packagename) {

        try {
            Intent intent = new Intent(packagename);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue("")));
            if (isActivity(context) && requestcode.length == 1) {
                ( (Activity) context).startActivityForResult(intent, requestcode[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings(context, requestcode);
        }
    }


    /**
     * Same as startActionIntent, with the stack trace printed before the fallback.
     */
    private void startComponentIntentLogged(Context context, int[] requestcode, String packagename) {
        try {
            Intent intent = new Intent(packagename);
            intent.setComponent(new ComponentName(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue("")));
            if (isActivity(context) && requestcode.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestcode[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings(context, requestcode);
        }
    }

    private void openSettingsPlain(Context context, int[] requestcode) {
        openAppSettings(context, requestcode);
    }



    private void openSettingsDirect(Context context, int[] requestcode) {
        openAppSettings(context, requestcode);
    }

    private void openSettingsStandard(Context context, int[] requestcode) {
        openAppSettings(context, requestcode);
    }

    /**
     * Reads a system property. For two groups of configured values it fills the intent with an
     * action, an explicit class and the package name as an extra; for any other value it calls
     * openAppSettings.
     */
    private void showFailureAndOpen(Context context, int[] requestcode, String packagename) {
        String rom = readSystemProperty();
        Intent intent = new Intent();
        if (MatrixConfig.getMatrixValue("").equals(rom) || MatrixConfig.getMatrixValue("").equals(rom)) {
            intent.setAction(MatrixConfig.getMatrixValue(""));
            intent.setClassName(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
            intent.putExtra(MatrixConfig.getMatrixValue(""), packagename);
        } else if (MatrixConfig.getMatrixValue("").equals(rom)
                || MatrixConfig.getMatrixValue("").equals(rom)
                || MatrixConfig.getMatrixValue("").equals(rom)) {
            intent.setAction(MatrixConfig.getMatrixValue(""));
            intent.setClassName(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
            intent.putExtra(MatrixConfig.getMatrixValue(""), packagename);
        } else {
            openAppSettings(context, requestcode);
        }
        try {
            // Shows the permission_fail message through the request's own context field before
            // launching. A failed launch falls back to openAppSettings.
            Toast.makeText(this.context, this.context.getString(R.string.permission_fail), Toast.LENGTH_SHORT).show();
            if (isActivity(context) && requestcode.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestcode[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            openAppSettings(context, requestcode);
        }
    }

    /**
     * Runs a configured command with a configured argument appended and returns the first line of
     * its output. It returns null on IOException, or when readLine finds no output.
     */
    private String readSystemProperty() {
        BufferedReader input = null;
        String str1 = MatrixConfig.getMatrixValue("");
        try {
            Process p = Runtime.getRuntime().exec(MatrixConfig.getMatrixValue("") + str1);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            String line = input.readLine();
            input.close();
            return line;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only ActivityNotFoundException falls back to openAppSettings; other exceptions reach the
     * caller.
     */
    private void startCategoryIntent(Context context, int[] requestcode, String packagename) {
        try {
            Intent intent = new Intent(MatrixConfig.getMatrixValue(""));
            intent.addCategory(MatrixConfig.getMatrixValue(""));
            intent.putExtra(MatrixConfig.getMatrixValue(""), packagename);
            if (isActivity(context) && requestcode.length == 1) {
                ( (Activity) context).startActivityForResult(intent, requestcode[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            openAppSettings(context, requestcode);
        }
    }


    private void launchRequest() {
        // Uses elapsedRealtimeNanos above API 17 and wall-clock milliseconds otherwise. The value
        // only serves as this request's key.
        if (Build.VERSION.SDK_INT > 17) {
            requestTime = SystemClock.elapsedRealtimeNanos();
        } else {
            requestTime = System.currentTimeMillis();
        }
        // In-process route: the target is stored with PatchListener under the key, and a proxy
        // activity gets the key and permissions as extras. NEW_TASK lets any context start it.
        if (isSamePackage()) {
            PatchListener.getInstance().addTarget(requestTime, target);
            Intent intent = new Intent();
            intent.setClass(context, PermissionProxyActivity.getActivityClass());
            intent.setPackage(context.getPackageName());
            intent.putExtra(PatchListener.EXTRA_REQUEST_TIME, requestTime);
            intent.putExtra(PatchListener.EXTRA_PERMISSIONS, permissions);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (serverBinder == null) {
            if (binding) {
                // queued until the service connection is established
                pendingCallbacks.put(requestTime, resultCallback);
                addPending(requestTime, permissions);
            } else {
                // The first request made without a binder starts the bind. Its key and permissions
                // travel as extras, and it is bound on the application context, so the binding is
                // not tied to an Activity.
                binding = true;
                Intent intent = new Intent();
                intent.setClass(context, PermissionService.class);
                Bundle bundle = new Bundle();
                bundle.putLong(PatchListener.EXTRA_REQUEST_TIME, requestTime);
                bundle.putStringArray(PatchListener.EXTRA_PERMISSIONS, permissions);
                intent.putExtras(bundle);
                // Remembered so that releaseBinding unbinds this same connection.
                boundConnection = serviceConnection;
                context.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
        } else {
            // With a binder already present, the request is counted, registered and sent directly.
            try {
                pendingCount.incrementAndGet();
                serverBinder.registerCallback(requestTime, resultCallback);
                serverBinder.requestpermission(requestTime, permissions);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Returns true for null or an empty array; otherwise stops at the first permission that
     * checkSelfPermission reports as denied.
     */
    private boolean isAllGranted(String[] shouldGrant) {
        boolean granted = true;
        if (shouldGrant == null) {
            return true;
        }
        for (String permission : shouldGrant) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                granted = false;
                break;
            }
        }
        return granted;
    }

    /**
     * Adds each permission whose reflected status is 0. Statuses 1 and -1 leave no entry, and null
     * or empty permissions do nothing.
     */
    private void markGrantedPermissions() {

        if (permissions != null && permissions.length > 0) {
            for (String p : permissions) {
                int result = PermissionUtils.checkPermissionStatus(context, p);
                 if (result == 0) {
                    grantedMap.put(p, true);
                }
            }
        }
    }


    /**
     * Sends each queued request over the new binder, paired with the callback stored under the
     * same key, then empties both collections. A RemoteException on one request is logged, and the
     * loop goes on; that request's count stays incremented.
     */
    private void dispatchPending() {
        for (PendingRequest pr : pendingRequests) {
            try {
                pendingCount.incrementAndGet();
                serverBinder.registerCallback(pr.timestamp, pendingCallbacks.get(pr.timestamp));
                serverBinder.requestpermission(pr.timestamp, pr.permissions);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        pendingCallbacks.clear();
        pendingRequests.clear();
    }

    /**
     * True only when readDeviceName returns a string equal to the package name; a null from it
     * gives false.
     */
    private boolean isSamePackage() {
        String devname = PermissionUtils.readDeviceName();
        if (context.getPackageName().equals(devname)) {
            return true;
        }
        return false;
    }

    /**
     * Rejects null permissions, and more than one permission when showRationale is set, because
     * the rationale path checks only permissions[0]. An empty array passes.
     */
    private void validateArguments() {
        if (null == permissions) {
            throw new IllegalArgumentException(MatrixConfig.getMatrixValue(""));
        }
        if (showRationale) {
            if (permissions.length > 1) {
                throw new IllegalArgumentException(MatrixConfig.getMatrixValue(""));
            }
        }
    }

    /**
     * The setters return this so calls can be chained before execute.
     */
    public PermissionRequest setPermissions(String[] permission) {
        this.permissions = permission;
        return this;
    }

    public PermissionRequest setTarget(Object target) {
        this.target = target;
        return this;
    }

    // unbinds the service once no request is waiting for a result
    private void releaseBinding() {
        // For example, two registrations and two answers: 2→1 keeps the binding, and 1→0 unbinds
        // and drops the binder.
        if (pendingCount.decrementAndGet() == 0) {
            context.getApplicationContext().unbindService(boundConnection);
            serverBinder = null;
        }
    }

    /**
     * Queues a request for dispatchPending; the caller stores its callback under the same key.
     */
    private void addPending(long t, String[] ps) {
        pendingRequests.add(new PendingRequest(t, ps));
    }

    /**
     * Call after setPermissions and setTarget. Below API 23, permissions are granted at install
     * time, so all of them are reported as granted. From API 23 the checks run in order: all
     * granted, then permanentlyDenied, then showRationale, then a normal request.
     */
    public void execute() {
        validateArguments();
        markGrantedPermissions();
        if (Build.VERSION.SDK_INT < 23) {
            try {
                if (target instanceof PermissionCallback) {
                    ((PermissionCallback) target).onGranted(permissions);
                } else {
                    PermissionUtils.invokeCallbacks(target, requestCode, OnGranted.class,permissions);
                }
            } catch (Exception e) {
            }
        } else {
            if (isAllGranted(permissions)) {
                try {
                    if (target instanceof PermissionCallback) {
                        ((PermissionCallback) target).onGranted(permissions);
                    } else {
                        PermissionUtils.invokeCallbacks(target, requestCode, OnGranted.class,permissions);
                    }
                } catch (Exception e) {
                }
            } else if (permanentlyDenied) {
                ((PermissionCallback) target).onExplainDenial(new PermissionRationale() {
                });
            } else if (showRationale) {
                // With showRationale, status 0 for the single permission calls the rationale hook
                // instead of requesting; status 1 or -1 requests directly.
                int result = PermissionUtils.checkPermissionStatus(context, permissions[0]);
                if (result == 0) {
                    if (target instanceof PermissionCallback) {
                        ((PermissionCallback) target).onRationale(new PermissionRationale() {
                        });
                    } else {
                        PermissionUtils.invokeRationale(target, requestCode, OnRationale.class, new PermissionRationale() {
                        });
                    }
                } else {
                    launchRequest();
                }
            } else {
                launchRequest();
            }
        }
    }

    /**
     * A queued request's key and permissions. As a non-static inner class, each instance holds the
     * PermissionRequest that created it.
     */
    public class PendingRequest {
        public long timestamp;
        public String[] permissions;

        public PendingRequest(long timestamp, String[] permissions) {
            this.timestamp = timestamp;
            this.permissions = permissions;
        }
    }

}
