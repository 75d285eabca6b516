/*
 * Read-only facade over a data.AppInfo record in which every getter returns the matching field of
 * the wrapped info, so each call reflects the current contents of that shared object rather than a
 * snapshot.
 */
package app.broadcast2;

import data.AppInfo;

public class AppEntry {

    /**
     * Held by reference and public, so changes made to the AppInfo after construction show through
     * every getter; a null info makes each getter throw NullPointerException.
     */
    public AppInfo info;

    public AppEntry(AppInfo info) {
        this.info = info;
    }

    public String getLabel() {
        return info.label;
    }

    public String getDescription() {
        return info.description;
    }

    public String getSource() {
        return info.source;
    }

    public String getAuthor() {
        return info.author;
    }

    public String getUrl() {
        return info.url;
    }

    public int getVersionCode() {
        return info.versionCode;
    }

    public String getPackageName() {
        return info.packageName;
    }

    public int getPriority() {
        return info.priority;
    }

    public String getIconUrl() {
        return info.iconUrl;
    }

    public String getChecksum() {
        return info.checksum;
    }

    public String getCategory() {
        return info.category;
    }

    public String getTag() {
        return info.tag;
    }

    public String getNote() {
        return info.note;
    }

    public String getName() {
        return info.name;
    }

    public String getTimestamp() {
        return info.timestamp;
    }

    public String getSize() {
        return info.size;
    }

    public String getHash() {
        return info.hash;
    }

    public int getFlags() {
        return info.flags;
    }

    public String getPath() {
        return info.path;
    }
}
