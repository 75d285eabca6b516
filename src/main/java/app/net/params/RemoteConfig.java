/*
 * Holds one process-wide request configuration built on LegacyConfig and supplies the device
 * signature and token for requests.
 */
package app.net.params;

import android.content.Context;
import android.text.TextUtils;

import app.account.AccountSdk;
import app.ai.picture.MatrixConfig;
import app.tracking.LegacyConfig;

/**
 * Configuration for requests.
 */
public class RemoteConfig extends LegacyConfig {

    public static RemoteConfig instance;

    public static final String tokenField = MatrixConfig.getMatrixValue("");

    public static final String deviceField = MatrixConfig.getMatrixValue("");

    public RemoteConfig(Context context, boolean supported) {
        super(context, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), supported);
    }

    /**
     * Double-checked lazy creation. Only the application context is stored, so no Activity passed
     * in is kept, and context arguments after the first are ignored.
     */
    public static RemoteConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (RemoteConfig.class) {

                if (instance == null) {
                    instance = new RemoteConfig(context.getApplicationContext(), AccountSdk
                            .isSupported());
                }
            }
        }
        return instance;
    }

    public String getDeviceSignature() {
        return getProperty(deviceField, AccountSdk.getAppKey());
    }

    /**
     * A non-empty channel scope takes precedence. Only otherwise is the tokenField property
     * consulted, with the channel's app secret passed as the second argument.
     */
    public String getToken() {
        String password = AccountSdk.getChannel().getScope();
        if (!TextUtils.isEmpty(password)) {
            return password;
        }
        return getProperty(tokenField, AccountSdk.getChannel().getAppSecret());
    }

}
