/*
 * Zero-argument Kotlin function that RecordManager's lazy holder calls once to build its shared
 * instance; each invoke returns a new RecordManager.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordManagerInitializer extends Lambda<RecordManager> implements Function0<RecordManager> {
    public static final RecordManagerInitializer instance = new RecordManagerInitializer();

    public RecordManagerInitializer() {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final RecordManager invoke() {
        return new RecordManager();
    }
}
