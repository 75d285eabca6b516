/*
 * Serializable record of one app that can receive shared text. ShareAppManager.loadShareApps fills
 * it from a resolved activity: the label, package, activity class name and label resource. The
 * hash uses only packageName, so entries for different activities of one package hash alike.
 * isSystemApp has no setter here, and toString leaves out flags and labelRes.
 */
package app.mine.viewmodel;

import java.io.Serializable;
import java.util.Objects;

public class ShareAppInfo implements Serializable {
    public String appName;
    public int flags;
    public boolean isSystemApp;
    public String launcherName;
    public int labelRes;
    public String packageName;

    public int getFlags() {
        return this.flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getLabelRes() {
        return this.labelRes;
    }

    public void setLabelRes(int labelRes) {
        this.labelRes = labelRes;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLauncherName() {
        return this.launcherName;
    }

    public void setLauncherName(String launcherName) {
        this.launcherName = launcherName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.packageName});
    }

    @Override
    public String toString() {
        return "ShareAppInfo{, appName='" + this.appName + '\'' + ", packageName='" + this.packageName + '\'' + ", isSystemApp=" + this.isSystemApp + ", launcherName='" + this.launcherName + '\'' + '}';
    }
}
