package app.report2;

import android.text.TextUtils;
import android.util.Log;

import app.ai.picture.MatrixConfig;
import app.core.AppContext;
import app.deviceinfo.DeviceInfo;
import app.util.PackageInfoHelper;

import java.util.List;

/**
 * 软件渠道信息, 委托给通过反射创建的DeviceInfo实现
 */
public class ChannelInfo implements DeviceInfo {

    public final DeviceInfo delegate;

    public String identifier;

    public int versionCode;

    public ChannelInfo(String impl) throws IllegalAccessException, InstantiationException, ClassNotFoundException {
        this.delegate = (DeviceInfo) Class.forName(impl).newInstance();
        identifier = delegate.getVersionName();
        versionCode = delegate.getVersionCode();
    }

    @Override
    public String getAppId() {
        return AppIdentity.getAppId(delegate);
    }

    @Override
    public int getVersionCode() {
        if (versionCode <= 0) {
            versionCode = PackageInfoHelper.getVersionCode(AppContext.getContext());
        }
        return versionCode;
    }

    @Override
    public String getVersionName() {
        if (TextUtils.isEmpty(identifier)) {
            identifier = delegate.getVersionName();
        }

        if (TextUtils.isEmpty(identifier)) {
            Log.e(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        }
        return identifier;
    }

    @Override
    public String getExtraInfo() {
        return delegate.getExtraInfo();
    }

    @Override
    public List<String> getSupportedAbis() {
        return delegate.getSupportedAbis();
    }

    @Override
    public String getLanguage() {
        return AppIdentity.getChannelName(delegate);
    }

    @Override
    public String getChannel() {
        return delegate.getChannel();
    }

    @Override
    public String getImei() {
        return AppIdentity.getVersionName(delegate);
    }

    @Override
    public String getDeviceId() {
        return delegate.getDeviceId();
    }

    @Override
    public String getModel() {
        return delegate.getModel();
    }

    @Override
    public boolean isRooted() {
        return delegate.isRooted();
    }

    public String getPrimaryId() {
        return getDeviceId();
    }

    public String getSecondaryId() {
        return getAppId();
    }

    @Override
    public String toString() {
        return "";
    }
}
