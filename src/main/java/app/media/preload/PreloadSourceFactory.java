/*
 * Data source factory that returns the one raw-resource data source it was built with on every
 * call, notifying SyncSettings each time instead of creating a new instance.
 */
package app.media.preload;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class PreloadSourceFactory implements DataSource.Factory {
    public final RawResourceDataSource upstream;

    public PreloadSourceFactory(RawResourceDataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final DataSource createDataSource() {
        RawResourceDataSource dataSource = this.upstream;
        SyncSettings.onDataSourceCreated(dataSource);
        return dataSource;
    }
}
