package app.remoteconfig;

import android.content.Context;

import app.common.ServiceUtils;
import app.core.AppContext;

/**
 * The remote mode switch kept in preferences; NATURAL until a value has been stored.
 */
public final class RemoteConfigManager {
    public static final String PREFS = "remote_config";
    public static final String KEY_SWITCH = "switch";

    public static int getSwitch() {
        Context context = AppContext.getContext();
        if (context == null) {
            return ServiceUtils.NATURAL.getValue();
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_SWITCH, ServiceUtils.NATURAL.getValue());
    }
}
