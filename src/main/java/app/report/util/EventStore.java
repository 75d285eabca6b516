/*
 * Persists lists of EventRecord or EventLog objects as Java-serialized arrays in the app's files
 * directory. Each read returns a file's contents and deletes the file. Each write first reads, and
 * so removes, anything already at its path, then rewrites the old entries followed by the new
 * ones. The merge methods scan the directory for names containing a configured marker, read every
 * match, and write the combined list to one file named from SdkUtils.getAppKey() plus configured
 * parts. Files over 2 MiB are reported and deleted unread.
 */
package app.report.util;

import app.core.AppContext;
import app.report2.EventReporter;
import data.model.entry.EventLog;
import model.event.data.EventRecord;
import app.ai.picture.MatrixConfig;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventStore {

    /**
     * A missing path or a directory gives 0, so neither can trip the size limit.
     */
    public static long fileSize(File file) {
        if (file.exists() && file.isFile()) {
            return file.length();
        }
        return 0L;
    }

    /**
     * The size check uses the files directory plus a configured separator plus pPath, but pPath is
     * also passed to openFileInput and deleteFile, so it must be a bare file name. If opening or
     * deserializing fails, the exception is swallowed, the file stays in place and an empty list
     * is returned.
     */
    public static List<EventRecord> readEvents(String pPath) {
        List<EventRecord> finalQuittances = new ArrayList<>();
        File file;
        ObjectInputStream ois = null;
        try {
            file = new File(AppContext.getContext().getFilesDir()
                    + MatrixConfig.getMatrixValue("") + pPath);
            long fileSize = fileSize(file);
            // 2097152 bytes is 2 × 1024 × 1024. A larger file is reported with 30 and deleted
            // without being read, so its records are lost.
            if (fileSize > 2097152L) {
                EventReporter.reportEvent(30);
                AppContext.getContext().deleteFile(pPath);
            }
            else {
                ois = new ObjectInputStream(AppContext.getContext().openFileInput(pPath));
                EventRecord[] storedActions = (EventRecord[])ois.readObject();
                // Arrays.asList gives a fixed-size list backed by the array; the callers here only
                // addAll it into lists of their own.
                finalQuittances = Arrays.asList(storedActions);
                // Reading consumes the file: it is deleted once its array has loaded, so the same
                // records are not read twice.
                AppContext.getContext().deleteFile(pPath);
            }

        } catch (Exception e) {
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                }
                catch (IOException m) {
                    m.printStackTrace();
                }
            }
        }
        return finalQuittances;
    }

    /**
     * Runs only when hasMatchingFile finds a qualifying name. Every name containing the marker is
     * then read, and so deleted, and the records are concatenated in directory-listing order.
     */
    public static void mergeStoredFiles() {
        String dirPath = AppContext.getContext().getFilesDir() + "";
        File dirFile = new File(dirPath);
        List<EventRecord> storedQuittancesList = new ArrayList<>();

        // list() can return null, and hasMatchingFile then returns false, so the loop never sees a
        // null array.
        String[] fileList = dirFile.list();

        if (hasMatchingFile(fileList, MatrixConfig.getMatrixValue(""))) {
            for (int i=0; i<fileList.length; i++) {
                if (fileList[i] != null) {
                    if (fileList[i].contains(MatrixConfig.getMatrixValue(""))) {
                        List<EventRecord> storedQuittances = readEvents(fileList[i]);
                        storedQuittancesList.addAll(storedQuittances);
                    }
                }
            }
            // writeEvents writes nothing and returns false when the combined list is empty.
            String filename = SdkUtils.getAppKey() + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("");
            writeEvents(storedQuittancesList, filename);
        }
    }

    /**
     * A null or empty list returns false without touching the file. Otherwise the records already
     * at pPath come first, followed by eventList; for example, 3 stored records plus 2 new ones
     * give a 5-element array. Mode 0 is MODE_PRIVATE, which replaces the file rather than
     * appending to it.
     */
    public static boolean writeEvents(List<EventRecord> eventList, String pPath) {
        boolean result = false;
        if (eventList == null || eventList.size() <= 0) {
            return false;
        }
        List<EventRecord> events = new ArrayList<>();
        events.addAll(readEvents(pPath));
        events.addAll(eventList);
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new BufferedOutputStream(AppContext
                    .getContext().openFileOutput(pPath, 0)));
            EventRecord[] eventListArray = new EventRecord[events.size()];
            events.toArray(eventListArray);
            oos.writeObject(eventListArray);
            result = true;
            // The finally block still runs after this return and closes the stream, which flushes
            // the buffer to the file.
            return true;
        } catch (Exception e) {
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    /**
     * True when at least one name contains pTargetFileName and is not exactly getAppKey() +
     * pTargetFileName; a null list gives false. For example, with target ".x" and app key "p",
     * "a.x" qualifies but "p.x" alone does not.
     */
    public static boolean hasMatchingFile(String[] fileList, String pTargetFileName) {
        boolean fileStored = false;
        if (fileList != null) {
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].contains(pTargetFileName)
                        && !(fileList[i].equals(SdkUtils
                        .getAppKey() + pTargetFileName))) {
                    fileStored = true;
                    break;
                }
            }
        }
        return fileStored;
    }

    /**
     * Follows the same consume-on-read steps as readEvents, for EventLog arrays, with the limit
     * written as 2 * 1024 * 1024 and report code 31. Only FileNotFound, ClassNotFound and IO
     * exceptions are caught here, so a ClassCastException from a file holding another array type
     * reaches the caller after the stream is closed.
     */
    public static List<EventLog> readLegacyEvents(String pPath) {
        List<EventLog> events = new ArrayList<>();
        ObjectInputStream ois = null;

        try {
            File file = new File(AppContext.getContext()
                    .getFilesDir()
                    + MatrixConfig.getMatrixValue("") + pPath);
            long fileSize = fileSize(file);
            if (fileSize > 2 * 1024 * 1024) {
                EventReporter.reportEvent(31);
                AppContext.getContext().deleteFile(pPath);

            } else {
                ois = new ObjectInputStream(AppContext.getContext()
                        .openFileInput(pPath));
                EventLog[] storedEvents =  (EventLog[])ois.readObject();
                events = Arrays.asList(storedEvents);
                AppContext.getContext().deleteFile(pPath);
            }
        } catch (FileNotFoundException fne) {

        } catch (ClassNotFoundException e) {

        } catch (IOException e) {

        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException m) {
                }
            }
        }
        return events;
    }

    /**
     * Reads and writes EventRecord files through readEvents and writeEvents, using the same steps
     * as mergeStoredFiles; the marker and target-name parts again come from MatrixConfig.
     */
    public static void mergeLegacyFiles() {
        String dirPath = AppContext.getContext().getFilesDir() + "";
        File dirFile = new File(dirPath);
        List<EventRecord> events = new ArrayList<>();

        String[] fileList = dirFile.list();

        if (hasMatchingFile(fileList, MatrixConfig.getMatrixValue(""))) {
            for (int i=0; i<fileList.length; i++) {
                if (fileList[i] != null) {
                    if (fileList[i].contains(MatrixConfig.getMatrixValue(""))) {
                        List<EventRecord> storedEvents = readEvents(fileList[i]);
                        events.addAll(storedEvents);
                    }
                }
            }
            String filename = SdkUtils.getAppKey() + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("");
            writeEvents(events, filename);
        }
    }

    /**
     * Uses the same merge-and-rewrite as writeEvents, for EventLog: entries already at pPath come
     * first, then events. A null or empty list returns false without reading the file; because oos
     * is still null, the finally block then does nothing.
     */
    public static boolean writeLegacyEvents(List<EventLog> events, String pPath) {
        boolean result = false;
        ObjectOutputStream oos = null;
        try {
            if (events != null && events.size() > 0) {
                List<EventLog> eventsLogsList = new ArrayList<>();
                eventsLogsList.addAll(readLegacyEvents(pPath));
                eventsLogsList.addAll(events);

                oos = new ObjectOutputStream(new BufferedOutputStream(
                        AppContext.getContext().openFileOutput(pPath, 0)));
                EventLog[] sdArray = new EventLog[eventsLogsList.size()];
                eventsLogsList.toArray(sdArray);
                oos.writeObject(sdArray);

                result = true;

            } else {
                return false;
            }
        } catch (Exception e) {
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    /**
     * The EventLog counterpart of mergeStoredFiles: each name containing the configured marker is
     * read with readLegacyEvents, and the combined list is written with writeLegacyEvents.
     */
    public static void mergeLegacyFilesA() {
        String dirPath = AppContext.getContext().getFilesDir() + "";
        File dirFile = new File(dirPath);
        List<EventLog> events = new ArrayList<>();

        String[] fileList = dirFile.list();

        if (hasMatchingFile(fileList, MatrixConfig.getMatrixValue(""))) {
            for (int i=0; i<fileList.length; i++) {
                if (fileList[i] != null) {
                    if (fileList[i].contains(MatrixConfig.getMatrixValue(""))) {
                        List<EventLog> storedEvents = readLegacyEvents(fileList[i]);
                        events.addAll(storedEvents);
                    }
                }
            }
            String filename = SdkUtils.getAppKey() + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("");
            writeLegacyEvents(events, filename);
        }
    }

    /**
     * Same steps as mergeLegacyFilesA, with the marker and target name again taken from
     * MatrixConfig.
     */
    public static void mergeLegacyFilesB() {
        String dirPath = AppContext.getContext().getFilesDir() + "";
        File dirFile = new File(dirPath);
        List<EventLog> events = new ArrayList<>();

        String[] fileList = dirFile.list();

        if (hasMatchingFile(fileList, MatrixConfig.getMatrixValue(""))) {
            for (int i=0; i<fileList.length; i++) {
                if (fileList[i] != null) {
                    if (fileList[i].contains(MatrixConfig.getMatrixValue(""))) {
                        List<EventLog> storedEvents = readLegacyEvents(fileList[i]);
                        events.addAll(storedEvents);
                    }
                }
            }
            String filename = SdkUtils.getAppKey() + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("");
            writeLegacyEvents(events, filename);
        }
    }

}
