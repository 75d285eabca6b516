package app.crash;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Watches the main thread: when it does not run a posted tick within the timeout, the main thread's
 * stack is written to a record under files/anr. {@link #flush()} hands the kept records to the log
 * and removes them.
 */
public final class AnrMonitor {
    public static final String TAG = "AnrMonitor";
    public static final long TIMEOUT_MS = 5000L;

    public static volatile File dir;
    public static volatile ReportUtils reportUtils;
    public static Thread watchdog;

    public static synchronized void init(Application application, ReportUtils info) {
        if (watchdog != null) {
            return;
        }
        dir = new File(application.getFilesDir(), "anr");
        reportUtils = info;
        final Handler main = new Handler(Looper.getMainLooper());
        watchdog = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean reported = false;
                while (!Thread.currentThread().isInterrupted()) {
                    final AtomicLong tick = new AtomicLong(0L);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            tick.set(SystemClock.uptimeMillis());
                        }
                    });
                    try {
                        Thread.sleep(TIMEOUT_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                    if (tick.get() == 0L) {
                        if (!reported) {
                            write(Looper.getMainLooper().getThread().getStackTrace());
                            reported = true;
                        }
                    } else {
                        reported = false;
                    }
                }
            }
        }, TAG);
        watchdog.setDaemon(true);
        watchdog.start();
    }

    public static void write(StackTraceElement[] stack) {
        File d = dir;
        if (d == null || (!d.isDirectory() && !d.mkdirs())) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        ReportUtils info = reportUtils;
        if (info != null) {
            try {
                sb.append(info.getReportInfo()).append('\n');
            } catch (Throwable ignored) {
            }
        }
        sb.append(System.currentTimeMillis()).append('\n');
        for (StackTraceElement e : stack) {
            sb.append("\tat ").append(e).append('\n');
        }
        try (OutputStream out = new FileOutputStream(new File(d, System.currentTimeMillis() + ".txt"))) {
            out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w(TAG, e);
        }
    }

    public static void flush() {
        File d = dir;
        File[] files = d == null ? null : d.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            try (InputStream in = new FileInputStream(f)) {
                byte[] buf = new byte[(int) f.length()];
                int n = 0;
                while (n < buf.length) {
                    int r = in.read(buf, n, buf.length - n);
                    if (r < 0) {
                        break;
                    }
                    n += r;
                }
                Log.w(TAG, new String(buf, 0, n, StandardCharsets.UTF_8));
            } catch (IOException e) {
                Log.w(TAG, e);
            }
            f.delete();
        }
    }
}
