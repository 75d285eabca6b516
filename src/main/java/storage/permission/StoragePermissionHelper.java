package storage.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.quaterel.qhy.R;

import i.s.a.o_2;

import app.net.request2.HttpClient;
import lib.ui.common.tools.toast.ToastUtil;
import app.core.util.FileDownloader.DownloadListener;
import app.core.util.PermissionUtil;

import v.Lazy;
import v.LazyKt;
import v.LazyThreadSafetyMode;
import v.Result;
import v.ResultKt;
import v.Unit;
import v.e0.c.Function0;
import v.e0.d.DefaultConstructorMarker;
import v.e0.d.Intrinsics;
import v.e0.d.Lambda;

public final class StoragePermissionHelper {

    public static final Companion Companion = new Companion(null);
    public static final Lazy<StoragePermissionHelper> lazyInstance = LazyKt.a(LazyThreadSafetyMode.SYNCHRONIZED, Factory.INSTANCE);

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public final void downloadFile(String str, DownloadListener callback) {
        HttpClient.INSTANCE.download(str, callback);
    }

    public final void requestPermission(o_2 activity, String url, DownloadListener callback) {
        Intrinsics.f(activity, "activity");
        Intrinsics.f(url, "url");
        Intrinsics.f(callback, "callback");
        if (!PermissionUtil.hasPermission(activity)) {
            ToastUtil.showToast(activity, R.string.kr);
            callback.onFailure();
        } else if (Build.VERSION.SDK_INT > 29) {
            downloadFile(url, callback);
        } else {
            new p.a0.a.b(activity).n("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").t(booleanValue -> onStoragePermissionResult(StoragePermissionHelper.this, url, callback, activity, booleanValue), obj -> onStoragePermissionError(callback, obj));
        }
    }

    public final void openAppSettings(o_2 activity) {
        try {
            Result.Companion companion = Result.Companion;
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
            Result.a(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            Result.a(ResultKt.a(th));
        }
    }

    public static final void onStoragePermissionResult(StoragePermissionHelper this$0, String url, DownloadListener callback, o_2 activity, boolean booleanValue) {
        Intrinsics.f(this$0, "this$0");
        Intrinsics.f(url, "$url");
        Intrinsics.f(callback, "$callback");
        Intrinsics.f(activity, "$activity");
        if (booleanValue) {
            this$0.downloadFile(url, callback);
        } else {
            callback.onFailure();
            this$0.openAppSettings(activity);
        }
    }

    public static final void onStoragePermissionError(DownloadListener callback, Throwable obj) {
        Intrinsics.f(callback, "$callback");
        Intrinsics.f(obj, "obj");
        callback.onFailure();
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
