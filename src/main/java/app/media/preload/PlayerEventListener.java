/*
 * Callbacks for player lifecycle events: start, buffering start and end, resume, pause, progress
 * position, seek, end, error reason and loading changes. The nested class holds static helpers for
 * progress and start whose bodies are empty.
 */
package app.media.preload;

public interface PlayerEventListener {
    void start();

    void onBufferStart();

    void onBufferEnd();

    /**
     * 播放
     */
    void onResume();

    /**
     * 暂停时
     */
    void onPause();

    void onProgress(int position);

    void onEnd();

    void onError(String reason);

    void onSeek();

    void onLoadingChanged(boolean paused);

    final class PlayerEventListenerDefaults {
        public static void onProgressDefault(PlayerEventListener listener, int position) {
        }

        public static void onStartDefault(PlayerEventListener listener) {
        }
    }
}
