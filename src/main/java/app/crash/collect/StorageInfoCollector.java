/*
 * Records free and total space of the internal data partition and of external storage as short
 * readable strings. Each getter queries StatFs, multiplies block count by block size, and hands
 * the byte total to formatSize. The external getters return null when isExternalStorageAvailable
 * is false. collect puts all four values into the report and catches nothing, so a StatFs failure
 * propagates to its caller.
 */
package app.crash.collect;

import android.os.Environment;
import android.os.StatFs;

import app.ai.picture.MatrixConfig;
import app.crash.CrashContext;
import app.crash.CrashContext.ReportBuilder;
import app.crash.CrashHandler;

import java.io.File;

public class StorageInfoCollector extends CrashHandler {

    /**
     * Divides by 1024 at most twice with integer division, adding one of two suffixes from
     * MatrixConfig. 5,000,000 becomes 4882 and then 4 with the second suffix. Values under 1024,
     * negatives included, come back as a bare number, and large totals stay in the second unit, so
     * 3 × 1024³ bytes prints as 3072.
     */
    public static String formatSize(long size) {
        String suffix = null;
        if (size >= 1024) {
            suffix = MatrixConfig.getMatrixValue("");
            size /= 1024;
            if (size >= 1024) {
                suffix = MatrixConfig.getMatrixValue("");
                size /= 1024;
            }
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));
        if (suffix != null) resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    public static boolean isExternalStorageAvailable() {
        // True only when the reported storage state equals the MatrixConfig value; other states
        // make the external getters return null.
        return Environment.getExternalStorageState().equals(MatrixConfig.getMatrixValue(""));
    }

    public static String getDataAvailableSpace() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = 0;
        // The long getters exist from API 18 on; older releases use the int ones, whose results
        // widen to long before multiplying so the product cannot overflow int.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
        } else {
            blockSize = stat.getBlockSize();
        }
        long availableBlocks = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            availableBlocks = stat.getAvailableBlocks();
        }
        return formatSize(availableBlocks * blockSize);
    }

    public static String getDataTotalSpace() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
        } else {
            blockSize = stat.getBlockSize();
        }
        long totalBlocks = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            totalBlocks = stat.getBlockCountLong();
        } else {
            totalBlocks = stat.getBlockCount();
        }
        return formatSize(totalBlocks * blockSize);
    }

    public static String getExternalAvailableSpace() {
        if (isExternalStorageAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = 0;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
            } else {
                blockSize = stat.getBlockSize();
            }
            long availableBlocks = 0;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                availableBlocks = stat.getAvailableBlocksLong();
            } else {
                availableBlocks = stat.getAvailableBlocks();
            }
            return formatSize(availableBlocks * blockSize);
        } else {
            // Null rather than zero, so the report gets a null value for this key.
            return null;
        }
    }

    public static String getExternalTotalSpace() {
        if (isExternalStorageAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = 0;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
            } else {
                blockSize = stat.getBlockSize();
            }
            long totalBlocks = 0;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                totalBlocks = stat.getBlockCountLong();
            } else {
                totalBlocks = stat.getBlockCount();
            }
            return formatSize(totalBlocks * blockSize);
        } else {
            return null;
        }
    }

    public StorageInfoCollector() {
    }

    @Override
    public void collect(CrashContext cc, Thread crashThread, Throwable exception) {
        ReportBuilder rb = cc.getReportBuilder();
        // Internal figures come first and do not depend on external storage state; the two
        // external values may be null.
        rb.put(MatrixConfig.getMatrixValue(""), getDataAvailableSpace());
        rb.put(MatrixConfig.getMatrixValue(""), getDataTotalSpace());
        rb.put(MatrixConfig.getMatrixValue(""), getExternalAvailableSpace());
        rb.put(MatrixConfig.getMatrixValue(""), getExternalTotalSpace());
    }
}
