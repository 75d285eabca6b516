/*
 * Turns stored files into uploadable reports one at a time. Each next call reads one file, wraps
 * its text in a Throwable, runs four collectors over a fresh report and archives it. The
 * collectors are built once and reused for every file. The LogFileInfo given to logCollector reads
 * this iterator's currentFile, so that field must be set before collecting. remove deletes the
 * file that the last next call returned.
 */
package app.cache.disk;

import android.content.Context;

import app.ai.picture.MatrixConfig;
import app.crash.collect.CrashInfoCollector;
import app.crash.collect.FileAttachmentCollector;
import app.crash.collect.LogFileCollector;
import app.crash.collect.LogcatCollector;
import app.upload4.ReportCallback;
import app.util.SystemUtils;

import java.io.File;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

public class LogFileIterator implements Iterator<ReportBytes> {
    /**
     * Raw list, but its iterator is taken as Iterator<File>, so a non-File element fails with
     * ClassCastException when next reaches it.
     */
    public final List files;
    public final Context context;
    public final ReportCallback callback;
    public Iterator<File> fileIterator;
    /**
     * Null until the first next call; afterwards it names the file last returned, for LogFileInfo
     * and remove.
     */
    public File currentFile;

    public CrashInfoCollector logCollector;
    public FileAttachmentCollector threadCollector;
    public LogFileCollector deviceCollector;
    public LogcatCollector memoryCollector;

    public LogFileIterator(List files, Context context, ReportCallback callback) {
        this.files = files;
        this.context = context;
        this.callback = callback;
        this.fileIterator = this.files.iterator();
        // Passing this lets the collector's AppInfoProvider follow whichever file is current
        // rather than a fixed one.
        this.logCollector = new CrashInfoCollector(this.context, new LogFileInfo(this));
        this.threadCollector = new FileAttachmentCollector();
        this.deviceCollector = new LogFileCollector(this.context);
        this.memoryCollector = new LogcatCollector();
    }

    public static File getCurrentFile(LogFileIterator iterator) {
        return iterator.currentFile;
    }

    public ReportBytes loadNext() {
        // Throws NoSuchElementException once the list is exhausted, so callers check hasNext
        // first. currentFile is assigned before parsing so metadata gathered during collection
        // matches this file.
        File file = fileIterator.next();
        currentFile = file;
        return parseLog(file);
    }

    public final ReportBytes parseLog(File file) {
        String result;
        result = SystemUtils.readText(file);
        // A null or empty read yields null, so next can return null while more files remain, and
        // callers must allow for it.
        if (result == null || result.length() == 0) {
            return null;
        }
        final String content = result;
        ZipCache report = ReportFactory.create(context, null);
        // Hands the stored log text to the collectors as if it were a stack trace
        final Throwable fileThrow = new Throwable() {
            @Override
            public void printStackTrace(PrintWriter s) {
                s.write(content);
                s.write(MatrixConfig.getMatrixValue(""));
            }
        };
        // Each collector runs in its own try so one failure neither stops the others nor the
        // archive step; errors are dropped.
        try {
            logCollector.collect(report, null, fileThrow);
        } catch (Throwable e) {
        }
        try {
            threadCollector.collect(report, null, fileThrow);
        } catch (Throwable e) {
        }
        try {
            deviceCollector.collect(report, null, fileThrow);
        } catch (Throwable e) {
        }
        try {
            memoryCollector.onCrash(report, null, fileThrow);
        } catch (Throwable e) {
        }
        try {
            // An archive failure also returns null, the same result as an empty file.
            ReportBytes reportBytes = report.createArchive(context);
            return reportBytes;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public boolean hasNext() {
        return fileIterator.hasNext();
    }

    @Override
    public ReportBytes next() {
        return loadNext();
    }

    @Override
    public void remove() {
        // Uses the file from the last next call; before any next, currentFile is null and this
        // throws NullPointerException. The delete result is ignored.
        currentFile.delete();
    }
}
