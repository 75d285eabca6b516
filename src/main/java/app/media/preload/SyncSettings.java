/*
 * Builds ExoPlayer sources for a url. Urls containing .m3u8 go to CacheUtils' HLS builder;
 * anything else becomes a progressive source reading through the same shared video cache, or
 * straight from the network when that cache cannot be opened. It also formats play times, and the
 * single instance holds no state.
 */
package app.media.preload;

import android.net.Uri;

import com.common.utils.U;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

/**
 * Builds the media sources of short videos (home banners): HLS through CacheUtils, other files
 * progressive through the same video cache.
 */
public final class SyncSettings {
    private static final SyncSettings INSTANCE = new SyncSettings();

    private SyncSettings() {
    }

    public static SyncSettings getInstance() {
        return INSTANCE;
    }

    /** A play time in milliseconds as minutes:seconds ("01:05"). */
    public static String formatDuration(long ms) {
        // Negative times clamp to zero and part-seconds are dropped: 65999 ms gives 65 s, shown as
        // 01:05. Minutes are not folded into hours, so 3725000 ms shows 62:05.
        long seconds = Math.max(ms, 0L) / 1000L;
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }

    public MediaSource createMediaSource(String url) {
        // This is a substring match, so any url containing .m3u8 anywhere takes the HLS route; a
        // null url falls through to the progressive path.
        if (url != null && url.contains(".m3u8")) {
            return CacheUtils.createHlsSource(U.getContext(), url);
        }
        OkHttpDataSourceFactory upstream =
                new OkHttpDataSourceFactory(HttpClientHolder.getClient(), "ExoPlayer", null);
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url == null ? "" : url));
        Cache cache = CacheUtils.getCache(U.getContext());
        if (cache == null) {
            return new ProgressiveMediaSource.Factory(upstream).createMediaSource(mediaItem);
        }
        CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstream)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
    }

    /**
     * Called for each data source a PreloadSourceFactory hands out. Raw resources are read from
     * the APK and need no cache or headers, so nothing is set on them.
     */
    public static void onDataSourceCreated(RawResourceDataSource dataSource) {
    }
}
