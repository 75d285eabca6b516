/*
 * Holds one download task's metadata, built either from explicit values or from an AppEntry. Every
 * field is final except saveAt. Label and size have CRLF line breaks turned into LF.
 */
package app.download2;

import app.broadcast2.AppEntry;

public class TaskInfo implements Cloneable {
    /**
     * This is the only non-final field, so a copy made by duplicate can have its own saveAt set.
     */
    public long saveAt;
    public final String key;
    public final String url;


    public final int status;
    public final String checksum;
    public final int priority;
    public final String hash;
    public final String note;

    public final String label;
    public final String category;
    public final String tag;
    public final String size;


    public final String path;

    public final String timestamp;

    public final String description;
    public final String source;
    public final String iconUrl;


    public final String packageName;
    public final String author;


    public final int versionCode;

    /**
     * Only label and size go through normalizeNewlines. Every other string is stored as given,
     * nulls included.
     */
    public TaskInfo(String key, String url, int status, String hash, int priority, String checksum, String packageName, String path, String label, String iconUrl, String category, String timestamp, String size, String note, String tag, String source, String description, String author, int versionCode, long saveAt) {
        this.key = key;
        this.url = url;
        this.status = status;
        this.hash = hash;
        this.priority = priority;
        this.checksum = checksum;
        this.packageName = packageName;
        this.path = path;
        this.label = normalizeNewlines(label);
        this.iconUrl = iconUrl;
        this.category = category;
        this.timestamp = timestamp;
        this.size = normalizeNewlines(size);
        this.note = note;
        this.tag = tag;
        this.source = source;
        this.description = description;
        this.author = author;
        this.versionCode = versionCode;
        this.saveAt = saveAt;
    }

    /**
     * Turns each CRLF pair into LF, so "a\r\nb" becomes "a\nb". A lone \r is left alone, and null
     * stays null.
     */
    public static String normalizeNewlines(String input) {
        if (input == null) {
            return null;
        }
        if (input.contains("\r\n")) {
            return input.replaceAll("\r\n", "\n");
        }
        return input;
    }

    /**
     * Object.clone makes a shallow copy that shares the String references. clone delegates here,
     * so both methods return the same kind of copy.
     */
    public TaskInfo duplicate() throws CloneNotSupportedException {
        return (TaskInfo) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return duplicate();
    }

    /**
     * status comes from the entry's flags. saveAt comes from the clock at construction time, not
     * from the entry.
     */
    public TaskInfo(AppEntry appEntry) {
        key = appEntry.getName();
        status = appEntry.getFlags();
        hash = appEntry.getHash();
        priority = appEntry.getPriority();
        checksum = appEntry.getChecksum();
        packageName = appEntry.getPackageName();
        path = appEntry.getPath();
        label = normalizeNewlines(appEntry.getLabel());
        url = appEntry.getUrl();
        iconUrl = appEntry.getIconUrl();
        category = appEntry.getCategory();
        timestamp = appEntry.getTimestamp();
        size = normalizeNewlines(appEntry.getSize());
        note = appEntry.getNote();
        tag = appEntry.getTag();
        source = appEntry.getSource();
        description = appEntry.getDescription();
        author = appEntry.getAuthor();
        versionCode = appEntry.getVersionCode();
        saveAt = System.currentTimeMillis();
    }

    public String toString() {
        return "";
    }
}
