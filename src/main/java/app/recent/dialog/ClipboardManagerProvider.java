/*
 * Lazily supplies the system clipboard service for CopyVideoDialog's clipboard delegate. The
 * Kotlin lazy delegate calls invoke once, on the first getClipboard call, using the context
 * captured here.
 */
package app.recent.dialog;

import android.content.ClipboardManager;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClipboardManagerProvider extends Lambda<ClipboardManager> implements Function0<ClipboardManager> {
    public final Context context;

    @Override
    public final ClipboardManager invoke() {
        return (ClipboardManager) this.context.getSystemService("clipboard");
    }

    public ClipboardManagerProvider(Context context) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.context = context;
    }
}
