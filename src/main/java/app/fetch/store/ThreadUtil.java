/*
 * Tells whether the calling thread's Looper is the main Looper; a thread without a Looper gets
 * false.
 */
package app.fetch.store;

import android.os.Looper;

public class ThreadUtil {
    public static boolean isMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        Looper looper = Looper.myLooper();
        if (mainLooper == looper) {
            return true;
        }
        return false;
    }
}
