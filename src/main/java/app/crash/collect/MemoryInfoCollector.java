/*
 * Adds the used and maximum heap sizes to the report as short readable strings. Only for an
 * OutOfMemoryError, and only when the data partition has room, it also writes an hprof heap dump
 * into a file from the crash file store and records DUMP_HPROF.
 */
package app.crash.collect;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;

import app.ai.picture.MatrixConfig;
import app.crash.CrashContext;
import app.crash.CrashHandler;

/**
 * 内存信息Collector
 */
public class MemoryInfoCollector extends CrashHandler {

    @Override
    public void onCrash(CrashContext crashContext, Thread thread, Throwable throwable) {
        Runtime runtime = Runtime.getRuntime();
        // Used memory is the heap allocated so far minus its free part; maxMemory is the limit the
        // heap may grow to.
        long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        long maxMemory = runtime.maxMemory();
        crashContext.getReport().putField(MatrixConfig.getMatrixValue(""), formatBytes(usedMemory));
        crashContext.getReport().putField(MatrixConfig.getMatrixValue(""), formatBytes(maxMemory));
        // Free space is measured on every crash, although it only matters for the OutOfMemoryError
        // check below.
        long dataBytes = availableDataBytes();

        // allow space for 100MB for overhead and logs
        final long minStorageRequired = 1024 * 1024 * 100;
        // requires enough space for an hprof, plus some overhead.
        final boolean canDump = throwable instanceof OutOfMemoryError && dataBytes > usedMemory + minStorageRequired;
        // Only IOException is caught here; any other throwable from creating or dumping the file
        // propagates out of onCrash.
        try {
            if (canDump) {
                File hprof = crashContext.getFileStore().createFile(MatrixConfig.getMatrixValue(""));
                String hprofPath = hprof.getAbsolutePath();
                Debug.dumpHprofData(hprofPath);
                crashContext.recordAction(MatrixConfig.getMatrixValue(""), CrashContext.Action.DUMP_HPROF);
            }
        } catch (IOException e) {
            // dumping hprof is optional.
        }
    }

    /**
     * Divides by 1024 at most twice, using integer division that truncates. For example, 3,500,000
     * becomes 3417 and then 3, with the second suffix; 500 stays "500" with no suffix.
     */
    public static String formatBytes(long bytes) {
        String suffix = null;
        if (bytes >= 1024) {
            suffix = MatrixConfig.getMatrixValue("");
            bytes /= 1024;
            if (bytes >= 1024) {
                suffix = MatrixConfig.getMatrixValue("");
                bytes /= 1024;
            }
        }
        StringBuilder stringBuilder = new StringBuilder(Long.toString(bytes));
        if (suffix != null)
            stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    /**
     * This returns false for null, because equals on a non-null string with a null argument
     * returns false.
     */
    public static boolean isSentinel(String string) {
        return MatrixConfig.getMatrixValue("").equals(string);
    }

    @SuppressWarnings("deprecation")
    public static long availableDataBytes() {
        // Available bytes are available blocks times block size. On API 18 and above, the long
        // getters are used. In the older branch, the cast to long comes before multiplying, so
        // 1,000,000 blocks of 4096 bytes (4,096,000,000) does not overflow int.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long available;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            available = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        } else {
            available = (long) stat.getAvailableBlocks() * stat.getBlockSize();
        }
        return available;
    }
}
