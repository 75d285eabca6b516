/*
 * Stand-in for Tencent Tinker's PatchListener (com.tencent.tinker:tinker-android-lib), which no
 * registry here serves: receives the path of a new patch file.
 */
package com.tencent.tinker.lib.listener;

public interface PatchListener {
    int onPatchReceived(String path);
}
