/*
 * A process-wide list open to any thread: writers change entries directly, and
 * CopyOnWriteArrayList lets reads iterate without locks.
 */
package data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the app/package entries being monitored; getEntries gives a snapshot of them.
 */
public final class DeviceMonitor {

    public static final DeviceMonitor instance = new DeviceMonitor();

    public final List<AppInfo> entries = new CopyOnWriteArrayList<>();

    private DeviceMonitor() {
    }

    public List<AppInfo> getEntries() {
        // A fresh ArrayList, so the caller may change it without touching entries.
        return new ArrayList<>(entries);
    }
}
