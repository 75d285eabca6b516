/*
 * Declares only a nested callback: onLoaded receives the Bitmap on success, onFailed a message.
 */
package app;

import android.graphics.Bitmap;

/**
 * The image side of the app's cache helpers: the callback of an image load.
 */
public interface CacheClearer {

    interface ImageCallback {
        void onLoaded(Bitmap bitmap);

        void onFailed(String message);
    }
}
