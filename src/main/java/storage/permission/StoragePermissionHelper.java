/*
 * Gets storage access where needed and then downloads a file, reporting every failure to the
 * caller's DownloadListener. A single lazily created instance is reached through
 * Companion.getInstance. requestPermission takes one of three paths: fail at once, download
 * directly, or ask for read and write storage permission through RxPermissions. The last path
 * continues in onStoragePermissionResult or onStoragePermissionError.
 */
package storage.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.quaterel.qhy.R;

import androidx.fragment.app.FragmentActivity;

import app.net.request2.HttpClient;
import lib.ui.common.tools.toast.ToastUtil;
import app.core.util.FileDownloader.DownloadListener;
import app.core.util.PermissionUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoragePermissionHelper {

    public static final Companion Companion = new Companion(null);
    /**
     * SYNCHRONIZED mode makes Kotlin run Factory at most once, even under concurrent first calls,
     * and later calls return the cached instance.
     */
    public static final Lazy<StoragePermissionHelper> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Factory.INSTANCE);

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public final void downloadFile(String str, DownloadListener callback) {
        HttpClient.INSTANCE.download(str, callback);
    }

    public final void requestPermission(FragmentActivity activity, String url, DownloadListener callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // When PermissionUtil reports no permission, a toast is shown and the listener fails
        // without any request being made.
        if (!PermissionUtil.hasPermission(activity)) {
            ToastUtil.showToast(activity, R.string.kr);
            callback.onFailed();
        } else if (Build.VERSION.SDK_INT > 29) {
            downloadFile(url, callback);
        } else {
            // RxPermissions emits true only when both permissions are granted, so a partial grant
            // counts as denial.
            new com.tbruyelle.rxpermissions2.RxPermissions(activity).request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(booleanValue -> onStoragePermissionResult(StoragePermissionHelper.this, url, callback, activity, booleanValue), obj -> onStoragePermissionError(callback, obj));
        }
    }

    public final void openAppSettings(FragmentActivity activity) {
        try {
            Result.Companion companion = Result.Companion;
            // Opens this app's details page in system settings. Any Throwable from starting it,
            // such as no activity handling the action, is caught so the caller continues.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    public static final void onStoragePermissionResult(StoragePermissionHelper this$0, String url, DownloadListener callback, FragmentActivity activity, boolean booleanValue) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // On denial the listener fails first, then the user is sent to settings; the download is
        // not retried afterwards.
        if (booleanValue) {
            this$0.downloadFile(url, callback);
        } else {
            callback.onFailed();
            this$0.openAppSettings(activity);
        }
    }

    public static final void onStoragePermissionError(DownloadListener callback, Throwable obj) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // An error from the permission stream is treated like a denial, but settings are not
        // opened.
        callback.onFailed();
        obj.printStackTrace();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final StoragePermissionHelper getInstance() {
            return (StoragePermissionHelper) StoragePermissionHelper.getLazyInstance().getValue();
        }
    }

    /**
     * Function0 that the lazy delegate calls to construct the single instance.
     */
    public static final class Factory extends Lambda<StoragePermissionHelper> implements Function0<StoragePermissionHelper> {
        public static final Factory INSTANCE = new Factory();

        public Factory() {
            super(0);
        }

        @Override
        public final StoragePermissionHelper invoke() {
            return new StoragePermissionHelper();
        }
    }
}
