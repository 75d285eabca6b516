/*
 * Keeps stored report files in check across two directories. listLogFiles and listOtherFiles split
 * the report directory into suffix-matching files and everything else. listReportFiles reads the
 * native directory. The two sorted lists go oldest first by a timestamp parsed from the name.
 * pruneFiles and pruneExpired delete files older than maxFileAgeMillis, then trim by count.
 * createIterator wraps the native-directory files for upload, and deleteAll clears the report
 * directory's other entries and the crash directory.
 */
package app.cache.disk;

import android.content.Context;

import app.ai.picture.MatrixConfig;
import app.upload4.ReportCallback;
import app.util.SystemUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LogFileManager {

    /**
     * Pruning leaves at most maxFileCount - 1 files, so the next saved file brings the count to
     * the limit.
     */
    public static int maxFileCount = 10;
    /**
     * Five days, 432,000,000 ms.
     */
    public static long maxFileAgeMillis = TimeUnit.DAYS.toMillis(5);

    /**
     * Ascending by parsed timestamp; names that fail to parse get 0, sort first and are therefore
     * the first removed by count.
     */
    public static Comparator<File> fileOrder = new Comparator<File>() {
        @Override
        public int compare(File file1, File file2) {
            final long time1 = LogFileManager.parseTimestamp(SystemUtils.baseName(file1.getName()));
            final long time2 = LogFileManager.parseTimestamp(SystemUtils.baseName(file2.getName()));
            return Long.compare(time1, time2);
        }
    };

    /**
     * Takes the text after the last '_' and, when the name ends with the configured suffix, drops
     * its last four characters. A name without '_' is read from the start, so "a_12345" gives
     * 12345 and "12345" gives 12345. Null, shorter than five characters, non-numeric or
     * out-of-range cuts all give 0.
     */
    public static long parseTimestamp(String fileName) {
        long ret = 0;
        if (fileName == null || fileName.length() < 5) {
            return ret;
        }
        try {
            final int underscorePos = fileName.lastIndexOf('_');
            final String part;
            if (fileName.endsWith(MatrixConfig.getMatrixValue(""))) {
                part = fileName.substring(underscorePos + 1, fileName.length() - 4);
            } else {
                part = fileName.substring(underscorePos + 1);
            }
            ret = Long.parseLong(part);
        } catch (final NumberFormatException e) {
            return ret;
        } catch (final IndexOutOfBoundsException e) {
            return ret;
        }
        return ret;
    }

    public static Iterator<ReportBytes> createIterator(Context context, ReportCallback callback) {
        List<File> files = listReportFiles(context);
        return new LogFileIterator(files, context, callback);
    }

    public static void deleteAll(Context context) {
        List<File> files;
        // Per-entry delete failures are ignored so one stuck file does not stop the rest.
        files = listOtherFiles(context);
        for (final File file : files) {
            try {
                SystemUtils.deleteRecursively(file);
            } catch (IOException e) {
            }
        }
        File reportPath = CrashFiles.getCrashDirectory(context, false);
        if (reportPath.exists()) {
            try {
                SystemUtils.deleteRecursively(reportPath);
            } catch (IOException e) {
            } catch (IllegalArgumentException e) {
            }
        }
    }

    public static void saveReport(Context context, ZipCache report, File crashFile) {
        if (report == null) {
            return;
        }
        // The old file is removed first; if archiving or writing then throws IOException, the
        // method returns with the earlier file already gone.
        if (crashFile.exists()) {
            crashFile.delete();
        }
        try {
            ReportBytes reportBytes = report.createArchive(context);
            SystemUtils.writeToFile(reportBytes.payload, crashFile);
        } catch (IOException e) {
            return;
        }
    }

    public static void pruneFiles(Context context) {
        List<File> files;
        long now = System.currentTimeMillis();

        // Age pass: unparseable names have timestamp 0, which is always below oldestAllowed, so
        // they are deleted here.
        files = listLogFiles(context);
        final long oldestAllowed = now - maxFileAgeMillis;
        for (final File file : files) {
            final long time = parseTimestamp(SystemUtils.baseName(file.getName()));
            if (time < oldestAllowed) {
                file.delete();
            }
        }

        // Re-listed so the count pass sees only survivors. With 12 files and a limit of 10,
        // extraFiles is 3 and the three oldest go, leaving 9. Zero or negative skips the loop.
        files = listLogFiles(context);
        final int extraFiles = files.size() + 1 - maxFileCount;
        for (int i = 0; i < extraFiles; i++) {
            files.get(i).delete();
        }
    }

    public static List<File> listLogFiles(Context context) {
        List<File> ret = new ArrayList<File>();
        File directory = CrashFiles.getReportDirectory(context);
        // listFiles returns null when the path is not a readable directory, which gives an empty
        // list.
        final File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.isFile()) continue;
                if (file.getName().endsWith(MatrixConfig.getMatrixValue(""))) {
                    ret.add(file);
                }
            }
        }
        Collections.sort(ret, fileOrder);
        return ret;
    }

    public static List<File> listOtherFiles(Context context) {
        // Complement of listLogFiles: subdirectories and files without the suffix, left unsorted.
        List<File> ret = new ArrayList<File>();
        File directory = CrashFiles.getReportDirectory(context);
        final File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.isFile() || !file.getName().endsWith(MatrixConfig.getMatrixValue(""))) {
                    ret.add(file);
                }
            }
        }
        return ret;
    }

    public static void pruneExpired(Context context) {
        List<File> files;
        long now = System.currentTimeMillis();

        files = listReportFiles(context);
        final long oldestAllowed = now - maxFileAgeMillis;
        for (final File file : files) {
            try {
                // Here the whole base name must be a number of seconds, multiplied to
                // milliseconds. For example, 100 becomes 100,000 ms. Names that are not numeric
                // are deleted outright.
                final long time = 1000L * Long.parseLong(SystemUtils.baseName(file.getName()));
                if (time < oldestAllowed) {
                    file.delete();
                }
            } catch (NumberFormatException e) {
                file.delete();
            }
        }

        // Same count trim as in pruneFiles, but the order comes from fileOrder's underscore-based
        // parse, not from the seconds parse above.
        files = listReportFiles(context);
        final int extraFiles = files.size() + 1 - maxFileCount;
        for (int i = 0; i < extraFiles; i++) {
            files.get(i).delete();
        }
    }

    public static List<File> listReportFiles(Context context) {
        List<File> ret = new ArrayList<File>();
        // An absent path or a plain file gives an empty list instead of an error.
        File directory = CrashFiles.getNativeDirectory(context);
        if (!directory.exists()) {
            return ret;
        }
        if (!directory.isDirectory()) {
            return ret;
        }
        final File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.isFile()) continue;
                if (file.getName().endsWith(MatrixConfig.getMatrixValue(""))) {
                    ret.add(file);
                }
            }
        }
        Collections.sort(ret, fileOrder);
        return ret;
    }
}
