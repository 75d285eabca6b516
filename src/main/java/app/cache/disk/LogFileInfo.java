/*
 * Supplies crash-report metadata for the file a LogFileIterator is currently reading. The process
 * name, uuid and session id come from the iterator's ReportCallback, and the launch time is taken
 * from the current file's name.
 */
package app.cache.disk;

import app.ai.picture.MatrixConfig;
import app.crash.collect.CrashInfoCollector;

import java.io.File;

public class LogFileInfo implements CrashInfoCollector.AppInfoProvider {

    public final LogFileIterator iterator;

    public LogFileInfo(LogFileIterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public String getProcessName() {
        return iterator.callback.processName;
    }

    @Override
    public String getLaunchTime(){
        // Reads the iterator's currentFile, which loadNext sets, so a call before the first next
        // has a null file and getName throws.
        final File logFile = LogFileIterator.getCurrentFile(iterator);
        final String fileName = logFile.getName();
        final int dotIndex = fileName.lastIndexOf(MatrixConfig.getMatrixValue(""));
        // Cuts the name at the last occurrence of the configured separator; if that occurrence is
        // at index 7, the first seven characters are returned, and a match at index 0 or none
        // keeps the whole name.
        if (dotIndex > 0) {
            return fileName.substring(0, dotIndex);
        }
        return fileName;
    }

    @Override
    public String getUuid() {
        return iterator.callback.uuid;
    }

    @Override
    public String getSessionId() {
        return iterator.callback.sessionId;
    }
}
