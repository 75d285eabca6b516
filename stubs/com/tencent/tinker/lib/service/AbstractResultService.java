/*
 * Stand-in for Tencent Tinker's AbstractResultService (com.tencent.tinker:tinker-android-lib), which
 * no registry here serves: the service that receives a PatchResult after a patch request.
 */
package com.tencent.tinker.lib.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class AbstractResultService extends Service {
    private static final String TAG = "Tinker.AbstractResultService";
    private static final String RESULT_EXTRA = "result_extra";

    public static void runResultService(Context context, PatchResult result, String resultServiceClass) {
        if (resultServiceClass == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName(context, resultServiceClass);
            intent.putExtra(RESULT_EXTRA, result);
            context.startService(intent);
        } catch (Throwable t) {
            Log.e(TAG, "run result service fail", t);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PatchResult result = null;
        if (intent != null) {
            result = (PatchResult) intent.getSerializableExtra(RESULT_EXTRA);
        }
        // onPatchResult runs here on the main thread, where onStartCommand is called, while
        // Tinker's service handles the result on a worker thread.
        onPatchResult(result);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onPatchResult(PatchResult result);
}
