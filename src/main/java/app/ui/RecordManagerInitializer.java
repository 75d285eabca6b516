package app.ui;

import v.e0.c.Function0;
import v.e0.d.Lambda;

public final class RecordManagerInitializer extends Lambda<RecordManager> implements Function0<RecordManager> {
    public static final RecordManagerInitializer instance = new RecordManagerInitializer();

    public RecordManagerInitializer() {
        super(0);
    }

    @Override
    public final RecordManager invoke() {
        return new RecordManager();
    }
}
