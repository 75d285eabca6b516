package app.media.preload;

import p.l.a.a.v4.p0;
import p.l.a.a.v4.t_2;

public final class PreloadSourceFactory implements t_2.a {
    public final p0 upstream;

    public PreloadSourceFactory(p0 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final t_2 a() {
        // Every call returns the same upstream instance, not a new one, so each source shares its
        // state; the settings hook runs on each call.
        p0 dataSource = this.upstream;
        SyncSettings.onDataSourceCreated(dataSource);
        return dataSource;
    }
}
