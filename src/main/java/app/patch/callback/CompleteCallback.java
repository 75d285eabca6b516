/*
 * Callback that can take a ready file and also signal completion.
 */
package app.patch.callback;

public interface CompleteCallback<T> extends FileCallback {
    void onComplete();
}
