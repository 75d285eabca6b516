package app.report2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.core.AppContext;
import app.deviceinfo.DeviceInfo;
import app.locator.FileLocatorRegistry;
import app.table.TextTable;
import app.util.ByteCodec;
import app.util.DeviceChecks;
import app.util.PackageInfoHelper;

import java.nio.ByteBuffer;

/**
 * 对应用渠道唯一性标识的封装
 */
public class AppIdentity {

    public static AppIdentity instance;

    public static final String cacheFileName = ByteCodec.decode(new byte[]{});

    public static final String defaultAppId = ByteCodec.decode(new byte[]{});
    public static final String defaultChannel = ByteCodec.decode(new byte[]{});
    public static final String defaultVersion = ByteCodec.decode(new byte[]{});

    public static final String fallbackAppId = ByteCodec.decode(new byte[]{});
    public static final String fallbackChannel = ByteCodec.decode(new byte[]{});
    public static final String fallbackVersion = ByteCodec.decode(new byte[]{});


    public static final String defaultLabel = ByteCodec.decode(new byte[]{});



    public static final String packageName = ByteCodec.decode(new byte[]{});
    public static final String expectedSignature = ByteCodec.decode(new byte[]{});

    public final String appId;

    public final String channelName;

    public final String versionName;

    public AppIdentity(Context context, DeviceInfo from) {
        String appId = null;
        String channelName = null;
        String versionName = null;
        String fallbackAppId = null;
        String fallbackChannelName = null;
        String fallbackVersionName = null;
        ByteBuffer buffer = FileLocatorRegistry.readCacheFile(context, cacheFileName);
        if (buffer != null) {
            TextTable cache = TextTable.getRootAs(buffer);
            appId = cache.getTextAt4();
            channelName = cache.getTextAt6();
            versionName = cache.getTextAt8();
            fallbackAppId = cache.getTextAt10();
            fallbackChannelName = cache.getTextAt12();
            fallbackVersionName = cache.getTextAt14();
        }

        if (from.isRooted()) {
            if (TextUtils.isEmpty(appId)) {
                appId = from.getAppId();
                if (TextUtils.isEmpty(appId)) {
                    appId = AppIdentity.defaultAppId;
                }
            }
            if (TextUtils.isEmpty(channelName)) {
                channelName = from.getLanguage();
                if (TextUtils.isEmpty(channelName)) {
                    channelName = AppIdentity.defaultChannel;
                }
            }
            if (TextUtils.isEmpty(versionName)) {
                versionName = from.getImei();
                if (TextUtils.isEmpty(versionName)) {
                    versionName = AppIdentity.defaultVersion;
                }
            }
            this.appId = appId;
            this.channelName = channelName;
            this.versionName = versionName;
        } else {
            if (TextUtils.isEmpty(fallbackAppId)) {
                fallbackAppId = from.getAppId();
                if (TextUtils.isEmpty(fallbackAppId)) {
                    fallbackAppId = AppIdentity.fallbackAppId;
                }
            }
            if (TextUtils.isEmpty(fallbackChannelName)) {
                fallbackChannelName = from.getLanguage();
                if (TextUtils.isEmpty(fallbackChannelName)) {
                    fallbackChannelName = AppIdentity.fallbackChannel;
                }
            }
            if (TextUtils.isEmpty(fallbackVersionName)) {
                fallbackVersionName = from.getImei();
                if (TextUtils.isEmpty(fallbackVersionName)) {
                    fallbackVersionName = AppIdentity.fallbackVersion;
                }
            }
            this.appId = fallbackAppId;
            this.channelName = fallbackChannelName;
            this.versionName = fallbackVersionName;
        }
    }

    public static String getDefaultLabel() {
        return AppIdentity.defaultLabel;
    }


    public static String getAppId(DeviceInfo from) {
        return getInstance(from).appId;
    }

    public static boolean firstCheck = true;

    public static boolean verified = false;

    /**
     * 判断指定的包是否已安装且签名匹配, 只检查一次
     */
    public static boolean isPackageVerified(Context context) {
        if (DeviceChecks.isEmulatorDevice()) {
            return false;
        }
        if (firstCheck) {
            try {
                firstCheck = false;
                context.getPackageManager().getPackageInfo(AppIdentity.packageName, 0);
                if (AppIdentity.expectedSignature.equals(PackageInfoHelper.getSignatureOfPackage(context, AppIdentity.packageName))) {
                    verified = true;
                    return true;
                }
                verified = false;
                return false;
            } catch (PackageManager.NameNotFoundException e) {
                verified = false;
                return false;
            } catch (Exception e) {
                verified = false;
                return false;
            }
        }
        return verified;
    }

    public static String getChannelName(DeviceInfo from) {
        return getInstance(from).channelName;
    }

    public static String getVersionName(DeviceInfo from) {
        return getInstance(from).versionName;
    }

    public static AppIdentity getInstance(DeviceInfo from) {
        if (instance == null) {
            synchronized (AppIdentity.class) {
                if (instance == null) {
                    instance = new AppIdentity(AppContext.getContext(), from);
                }
            }
        }
        return instance;
    }

}
