/*
 * Passes load results and state changes between parts of the app through broadcasts limited to the
 * app's own package, with action and extra names taken from MatrixConfig. broadcastState and
 * broadcastResult send such intents. registerListener pings through NetworkHub and waits for a
 * single reply, which parseResult turns into a LoadResult. getAppList wraps the entries held by
 * DeviceMonitor. Failures to send are swallowed, so callers get no signal when a broadcast was not
 * delivered.
 */
package app.broadcast2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.ai.picture.MatrixConfig;
import app.sync.base.NetworkHub;
import app.sync.base.ThrottledTask;

import net.ixredor.LoadResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import bolts.Task;

import data.AppInfo;
import data.DeviceMonitor;

@Deprecated
public class BroadcastHelper {
    public static final String ACTION_EVENT = MatrixConfig.getMatrixValue("");
    public static final String EXTRA_ENABLED = MatrixConfig.getMatrixValue("");
    public static final String EXTRA_CODE = MatrixConfig.getMatrixValue("");
    public static final String EXTRA_SUBCODE = MatrixConfig.getMatrixValue("");
    public static final String EXTRA_ID = MatrixConfig.getMatrixValue("");
    public static final String EXTRA_TIME = MatrixConfig.getMatrixValue("");

    public interface ResultListener {
        void onResult(LoadResult result);
    }

    /**
     * Packs the id of params.result with the code, subcode, enabled flag and time into one intent;
     * any Throwable from sendBroadcast is ignored.
     */
    public static void broadcastState(Context context, ThrottledTask.Params params, int code, boolean enabled, int subCode, long time) {
        Intent intent = new Intent(ACTION_EVENT);
        intent.putExtra(EXTRA_ENABLED, enabled);
        intent.putExtra(EXTRA_ID, params.result.id);
        intent.putExtra(EXTRA_CODE, code);
        intent.putExtra(EXTRA_SUBCODE, subCode);
        intent.putExtra(EXTRA_TIME, time);
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable e) {

        }
    }


    public static LoadResult parseResult(Intent intent) {
        // A missing id or code extra comes back as -1, and a missing enabled flag as false.
        int id = intent.getIntExtra(MatrixConfig.getMatrixValue(""), -1);
        int code = intent.getIntExtra(MatrixConfig.getMatrixValue(""), -1);
        boolean enabled = intent.getBooleanExtra(MatrixConfig.getMatrixValue(""), false);
        LoadResult loadResult = new LoadResult<>(id, code);
        loadResult.value = enabled;
        return loadResult;
    }

    public static void updateStatus(Context context, String time) {
        NetworkHub.sendStringBroadcast(context, time);
    }


    /**
     * The receiver unregisters itself on its first delivery, so each call to this method yields at
     * most one onResult.
     */
    public static void registerListener(Context context, final ResultListener listener) {
        NetworkHub.sendPing(context);
        // 注册监听广播
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                context.unregisterReceiver(this);
                // Wraps the callback in a Bolts task, so an exception thrown by onResult is
                // captured by the task instead of escaping onReceive.
                Task.call(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        listener.onResult(parseResult(intent));
                        return null;
                    }
                });

            }
        };
        IntentFilter filter = new IntentFilter(MatrixConfig.getMatrixValue(""));
        // Registered without a handler, so onReceive runs on the main thread.
        context.registerReceiver(receiver, filter);
    }

    public static void broadcastResult(Context context, LoadResult<Integer> result) {
        Intent broadcast = new Intent(MatrixConfig.getMatrixValue(""));
        broadcast.putExtra(MatrixConfig.getMatrixValue(""), result.id);
        broadcast.putExtra(MatrixConfig.getMatrixValue(""), result.code);
        // The enabled flag is true only for a non-null value of zero or more; a null or negative
        // value such as -1 sends false.
        broadcast.putExtra(MatrixConfig.getMatrixValue(""), result.value != null && result.value >= 0);
        broadcast.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(broadcast);
        } catch (Throwable e) {

        }
    }

    public static List<AppEntry> getAppList(Context context) {
        List<AppEntry> list = new ArrayList<>();
        // A null list from DeviceMonitor yields an empty list rather than null, and entry order is
        // kept.
        List<AppInfo> entries = DeviceMonitor.instance.getEntries();
        if (entries != null) {
            for (AppInfo entry : entries) {
                list.add(new AppEntry(entry));
            }
        }
        return list;
    }
}
