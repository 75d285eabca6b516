package app.patch.callback;

import android.os.Handler;

public interface CompletionCallback<T> extends CompleteCallback<T>, Handler.Callback {
}
