/*
 * Stand-in for Tencent Tinker's PatchResult (com.tencent.tinker:tinker-android-lib), which no registry
 * here serves: the outcome of one patch request, handed to the result service.
 */
package com.tencent.tinker.lib.service;

import java.io.Serializable;

public class PatchResult implements Serializable {
    public boolean isSuccess;
    public String rawPatchFilePath;
    public long costTime;
    public Throwable e;
    public String patchVersion;

    @Override
    public String toString() {
        return "PatchResult: isSuccess:" + isSuccess + ", rawPatchFilePath:" + rawPatchFilePath
                + ", costTime:" + costTime + ", patchVersion:" + patchVersion
                + (e != null ? ", Throwable:" + e.getMessage() : "");
    }
}
