package app.util;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Name of the current process.
 */
public final class ProcessNameUtils {
    public static volatile String processName;

    public static String getProcessName() {
        String name = processName;
        if (name != null) {
            return name;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        }
        if (name == null || name.isEmpty()) {
            try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
                byte[] buf = new byte[256];
                int n = in.read(buf);
                int end = 0;
                while (end < Math.max(n, 0) && buf[end] != 0) {
                    end++;
                }
                name = new String(buf, 0, end, StandardCharsets.UTF_8).trim();
            } catch (IOException e) {
                name = "";
            }
        }
        processName = name;
        return name;
    }
}
