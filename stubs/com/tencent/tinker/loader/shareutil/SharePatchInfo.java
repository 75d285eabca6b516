/*
 * Stand-in for Tencent Tinker's SharePatchInfo (com.tencent.tinker:tinker-android-loader), which no
 * registry here serves: the old/new patch version pair kept in the patch info file.
 */
package com.tencent.tinker.loader.shareutil;

public class SharePatchInfo {
    public String oldVersion;
    public String newVersion;

    public SharePatchInfo(String oldVersion, String newVersion) {
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }
}
