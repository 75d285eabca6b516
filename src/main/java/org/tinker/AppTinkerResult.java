/*
 * Handles the patch result callback. It logs each non-null result. Only when the patch succeeded
 * and names a raw patch file does it delete that file, and only if the file exists.
 */
package org.tinker;

import android.util.Log;

import com.tencent.tinker.lib.service.AbstractResultService;
import com.tencent.tinker.lib.service.PatchResult;

import java.io.File;

/**
 * Receives the result of a patch request; a patch file that was applied is no longer needed.
 */
public class AppTinkerResult extends AbstractResultService {
    private static final String TAG = "AppTinkerResult";

    @Override
    public void onPatchResult(PatchResult result) {
        // A null result is dropped without being logged.
        if (result == null) {
            return;
        }
        Log.i(TAG, result.toString());
        if (result.isSuccess && result.rawPatchFilePath != null) {
            File rawFile = new File(result.rawPatchFilePath);
            if (rawFile.exists()) {
                rawFile.delete();
            }
        }
    }
}
