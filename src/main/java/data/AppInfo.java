/*
 * A plain mutable holder with public fields and no logic; fields stay null or 0 until a caller
 * sets them, and nothing checks that they agree.
 */
package data;

/**
 * One app/package entry as the device monitor lists it: where to fetch it, its version, flags
 * and display texts.
 */
public class AppInfo {
    public String name;
    public String packageName;
    public String url;
    public String path;
    public int versionCode;
    public int flags;
    public int priority;
    public String hash;
    public String checksum;
    public String label;
    public String iconUrl;
    public String category;
    public String timestamp;
    public String size;
    public String note;
    public String tag;
    public String source;
    public String description;
    public String author;
}
