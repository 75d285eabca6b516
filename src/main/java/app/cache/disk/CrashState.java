/*
 * Both start times are taken when the class is first loaded, which can be later than the process
 * start; showDialog starts false.
 */
package app.cache.disk;

import android.os.SystemClock;

/**
 * State of this process that crash reports carry: when its session started (wall clock and
 * uptime, in seconds) and whether a crash dialog is shown.
 */
public final class CrashState {

    public static long sessionStartSec = System.currentTimeMillis() / 1000L;
    public static long uptimeStartSec = SystemClock.uptimeMillis() / 1000L;
    public static boolean showDialog;

    private CrashState() {
    }
}
