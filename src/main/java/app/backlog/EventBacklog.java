/*
 * Returns the device identifiers collected for the app context, but only once a stored preference
 * counter is above zero; otherwise returns null.
 */
package app.backlog;

import app.ai.picture.MatrixConfig;
import app.core.AppContext;
import app.device.DeviceIdCollector;
import app.info.PrefStore;

import java.util.List;

public class EventBacklog {
    public static List<String> loadBacklog() {
        if (PrefStore.getInt(MatrixConfig.getMatrixValue(""), 0L) > 0) {
            return DeviceIdCollector.getDeviceIds(AppContext.getContext());
        } else {
            return null;
        }
    }
}
