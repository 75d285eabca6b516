/*
 * The app and device facts that the reporting code reads, with a static helper for total memory.
 * Implementations answer each getter; getDeviceMemory needs no instance and reads the kernel's
 * memory file directly.
 */
package app.deviceinfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

/**
 * What the reporting code knows about the app and the device it runs on (implemented by
 * app.report2.ChannelInfo and the implementation it loads), plus the device's total memory.
 */
public interface DeviceInfo {

    String getAppId();

    int getVersionCode();

    String getVersionName();

    String getExtraInfo();

    List<String> getSupportedAbis();

    String getLanguage();

    String getChannel();

    String getImei();

    String getDeviceId();

    String getModel();

    boolean isRooted();

    /** Total memory of the device in bytes, read from /proc/meminfo; 0 when unreadable. */
    static long getDeviceMemory() {
        // The reader is closed by try-with-resources, and any error, including a missing file,
        // gives 0.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // For example, "MemTotal:  2048 kB" splits into ["MemTotal:", "2048", "kB"],
                    // and 2048 * 1024 gives 2097152 bytes.
                    String[] parts = line.trim().split("\\s+");
                    return Long.parseLong(parts[1]) * 1024L;
                }
            }
        } catch (Exception ignored) {
        }
        // Also reached when no MemTotal line exists.
        return 0L;
    }
}
