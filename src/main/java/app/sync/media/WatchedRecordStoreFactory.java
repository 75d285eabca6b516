package app.sync.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the lazy initializer for WatchedRecordStore: invoke builds a new instance, whose
 * constructor reads the stored ids, and the SYNCHRONIZED lazy in WatchedRecordStore calls it once.
 */
public final class WatchedRecordStoreFactory extends Lambda<WatchedRecordStore> implements Function0<WatchedRecordStore> {

    public static final WatchedRecordStoreFactory INSTANCE = new WatchedRecordStoreFactory();

    public WatchedRecordStoreFactory() {
        super(0);
    }

    @Override
    public final WatchedRecordStore invoke() {
        WatchedRecordStore instance = new WatchedRecordStore();
        return instance;
    }
}
