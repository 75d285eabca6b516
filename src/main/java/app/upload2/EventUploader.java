/*
 * Decides whether a pending report upload is due and, if it is, builds and launches it. sendIfDue
 * only proceeds when the Metrics mode is 0, a network is active and the extras carry a policy
 * parcel. It then reads two counters and a last-send timestamp from shared preferences and asks
 * the policy whether to send. send puts the current time into a preferences editor, builds a
 * bundle from analytics data, channel IDs and package or device details according to permission
 * checks, and starts the upload. Its callback writes counters into that same editor and applies it
 * once, so the timestamp and the counters are persisted together only when a result arrives.
 */
package app.upload2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.core.AppContext;
import app.analytics2.Analytics;
import app.netinfo.NetworkUtils;
import app.report.util.PackageUtils;
import app.report.util.PermissionChecker;
import app.storage.FileUtil;
import app.report2.AppIdentity;
import app.report2.ChannelInfo;
import app.report2.EventReporter;
import app.metrics.Metrics;
import app.ai.picture.MatrixConfig;
import app.upload.ReportSender;
import app.upload3.UploadLauncher;
import app.util.StringDecoder;
import app.validate.BundleFilter;

import app.policy.UploadPolicyParcel;

import java.util.Map;

public class EventUploader {
    public EventUploader() {

    }

    /**
     * Does nothing unless the mode is 0, a network is active and the extras are non-null and hold
     * the policy key. When checkEventNames returns true for the current session, it reports event
     * 7 and returns without sending.
     */
    public void sendIfDue(Bundle extras, ReportSender sender) {
        Context ctx = AppContext.getContext();
        if (Metrics.readMode() != 0) return;

        if (NetworkUtils.hasActiveNetwork(ctx) && extras != null && extras.containsKey(MatrixConfig.getMatrixValue(""))) {
            // checkEventNames returns true whenever either channel ID is empty, so a session
            // missing an ID is reported as event 7 and never uploaded.
            if (BundleFilter.checkEventNames(Analytics.getInstance().getSession())) {
                EventReporter.reportEvent(7);
                return;
            }
            UploadPolicyParcel policy = (UploadPolicyParcel) extras.getParcelable(MatrixConfig.getMatrixValue(""));
            SharedPreferences prefs = FileUtil.getPreferences();
            // Both counters default to 0 when their keys have never been written, for example on a
            // first run.
            int retries = prefs.getInt(MatrixConfig.getMatrixValue(""), 0);
            int state = prefs.getInt(MatrixConfig.getMatrixValue(""), 0);
            ChannelInfo secondary = Analytics.getInstance().getSession();
            if (policy != null) {
                // With no stored timestamp the default 0 makes elapsed equal to the current epoch
                // milliseconds, which exceeds any interval threshold. A stored time in the future
                // gives a negative elapsed.
                long elapsed = System.currentTimeMillis() - prefs.getLong(MatrixConfig.getMatrixValue(""), 0);
                if (policy.shouldSend(elapsed, retries, state)) {
                    send(sender, prefs, retries, secondary);
                }
            }
        }
    }

    /**
     * count is the retry counter that sendIfDue read. secondary may be null, and in that case the
     * channel IDs are left out of the bundle.
     */
    public final void send(ReportSender sender, final SharedPreferences prefs, final int count, ChannelInfo secondary) {
        final SharedPreferences.Editor editor = prefs.edit();
        // This timestamp is only written to preferences when onResult calls apply, so a launch
        // that never calls back leaves the stored send time unchanged.
        editor.putLong(MatrixConfig.getMatrixValue(""), System.currentTimeMillis());
        Bundle internalBundle = Analytics.getInstance().collectBundles();
        // Channel IDs are added only when a session object exists and the access permission is
        // granted.
        if (secondary != null && PermissionChecker.hasAccessPermission(AppContext.getContext())) {
            internalBundle.putString(MatrixConfig.getMatrixValue(""), secondary.getSecondaryId());
            internalBundle.putString(MatrixConfig.getMatrixValue(""), secondary.getPrimaryId());
        }

        internalBundle.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        // The app label and device model are added only for a verified package.
        if (AppIdentity.isPackageVerified(AppContext.getContext())) {
            internalBundle.putString(MatrixConfig.getMatrixValue(""), PackageUtils.getAppLabel(AppContext.getContext()));
            internalBundle.putString(MatrixConfig.getMatrixValue(""), PackageUtils.getDeviceModel());
            internalBundle.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        }

        // Decoded entries are copied with a configured suffix appended to each key, either for a
        // verified package or when the Wi-Fi permission is held.
        if ((AppIdentity.isPackageVerified(AppContext.getContext()) || PermissionChecker.hasWifiPermission(AppContext.getContext()))) {
            for (Map.Entry<String,String> entry : StringDecoder.getDecodedInfo().entrySet()){
                String key = entry.getKey();
                String value = entry.getValue();
                internalBundle.putString(key + MatrixConfig.getMatrixValue(""), value);
            }
        }

        UploadLauncher.start(internalBundle, secondary, new UploadLauncher.Callback2(){
            @Override
            public void onResult(int resultCode) {
                // On result 0 one counter is reset to 0 and another stored counter is read and
                // incremented by one. Any other code stores count + 1, so a count of 2 becomes 3.
                if (resultCode ==0) {
                    FileUtil.putInt(MatrixConfig.getMatrixValue(""), 0, editor);
                    FileUtil.putInt(MatrixConfig.getMatrixValue(""), prefs.getInt(MatrixConfig.getMatrixValue(""), 0) + 1, editor);
                } else {
                    FileUtil.putInt(MatrixConfig.getMatrixValue(""), count + 1, editor);
                }
                // This single apply persists the timestamp put at the start of send together with
                // the counters.
                editor.apply();
            }
        });
    }
}
