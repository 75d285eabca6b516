/*
 * Registers for one broadcast action and turns its bundle extra into download records. Each
 * non-empty bundle key is taken as a package name, and its int value is taken as the version. Both
 * go to DownloadRecordUpdater.updateRecord with forceUpdate false, so every entry is marked rather
 * than removed.
 */
package app.download2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Set;

import app.core.AppContext;

public class DownloadBroadcastReceiver extends BroadcastReceiver {
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(app.ai.picture.MatrixConfig.getMatrixValue(""));
        AppContext.registerOwnReceiver(context, new DownloadBroadcastReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The registered filter and this check both take their action from MatrixConfig. An intent
        // whose action does not match is ignored.
        if (app.ai.picture.MatrixConfig.getMatrixValue("").equals(action)) {
            Bundle bundle = intent.getBundleExtra(app.ai.picture.MatrixConfig.getMatrixValue(""));
            if (null == bundle) {
                return;
            }
            Set<String> keys = bundle.keySet();
            if (keys.isEmpty()) {
                return;
            }
            for (String key : keys) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                // Bundle.getInt returns 0 when the key holds no int, so such an entry is recorded
                // with version 0.
                DownloadRecordUpdater.updateRecord(context, key, bundle.getInt(key), false);
            }
        }
    }

}
