package app.crash;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * One crash report being put together: the files saved with it, the report's parameters and
 * entries, and the cache action registered for each file-name prefix.
 */
public interface CrashContext {

    FileAccessor getFileAccessor();

    ReportBuilder getReportBuilder();

    /** Registers (or, with null, removes) the cache action for the entries whose names start with key. */
    void setListener(String key, Action action);

    /** The report's parameters and entries (the same builder as {@link #getReportBuilder()}). */
    default ReportBuilder getReport() {
        return getReportBuilder();
    }

    /** The files saved with the report (the same accessor as {@link #getFileAccessor()}). */
    default FileAccessor getFileStore() {
        return getFileAccessor();
    }

    /** Records what was done for the entries whose names start with key. */
    default void recordAction(String key, Action action) {
        setListener(key, action);
    }

    /** How an entry is remembered between reports: by the trace, by its data, or both. */
    enum Action {
        KEY, VALUE, COMBINED, BOTH, DUMP_HPROF, ATTACHMENT_ADDED
    }

    /** The files saved with a report. */
    interface FileAccessor {
        File getFile(String name);

        void putFile(String name, File file) throws IOException;

        default void addFile(String name, File file) throws IOException {
            putFile(name, file);
        }

        /** An empty file of that name among the report's files, made if missing. */
        default File createFile(String name) throws IOException {
            File file = getFile(name);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (!file.exists() && !file.createNewFile()) {
                throw new IOException("Cannot create " + file.getAbsolutePath());
            }
            return file;
        }
    }

    /** A report's parameters (key=value) and its entries (named data). */
    interface ReportBuilder {
        void putStream(String key, InputStream stream);

        void putParam(String key, String value);

        void putText(String propertyName, String text);

        void putFile(String key, File file) throws FileNotFoundException;

        byte[] getBytes(String key);

        default void put(String key, String value) {
            putParam(key, value);
        }

        default void putField(String key, String value) {
            putParam(key, value);
        }

        default void putString(String key, String text) {
            putText(key, text);
        }

        default void putConfiguration(String key, String configuration) {
            putText(key, configuration);
        }
    }
}
