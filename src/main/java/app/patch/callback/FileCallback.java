/*
 * Receives the target file once it is written and its digest matched.
 */
package app.patch.callback;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
