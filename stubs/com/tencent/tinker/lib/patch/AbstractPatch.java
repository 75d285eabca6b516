/*
 * Stand-in for Tencent Tinker's AbstractPatch (com.tencent.tinker:tinker-android-lib), which no
 * registry here serves: applies a received patch file.
 */
package com.tencent.tinker.lib.patch;

import android.content.Context;

import com.tencent.tinker.lib.service.PatchResult;

public abstract class AbstractPatch {
    public abstract boolean tryPatch(Context context, String tempPatchPath, PatchResult patchResult);
}
