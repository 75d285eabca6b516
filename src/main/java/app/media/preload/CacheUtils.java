/*
 * Owns one process-wide SimpleCache in the app cache's video folder, builds HLS sources that read
 * through it, and queues HLS preloads. getCache opens the cache lazily under the class lock, and
 * SyncSettings shares it for other files; createHlsSource reads straight from the network when the
 * cache cannot be opened. preload takes PreloadTask objects from a pool and runs them on one
 * background thread. RUNNING, guarded by its own monitor, is how stopPreload reaches tasks that
 * are queued or running.
 */
package app.media.preload;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The video cache shared by playback and preloading: one disk cache, HLS sources that read
 * through it, and the preloads of the next videos of a list.
 */
public final class CacheUtils {
    /** Upper bound of the disk cache; the least recently used videos leave first. */
    private static final long MAX_CACHE_BYTES = 512L * 1024 * 1024;
    private static final String USER_AGENT = "ExoPlayer";

    private static SimpleCache cache;
    private static final ExecutorService PRELOAD_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Holds tasks submitted and not yet finished. stopPreload empties it, and each task's runnable
     * checks membership to learn whether it was stopped before starting.
     */
    private static final List<PreloadTask> RUNNING = new ArrayList<>();

    private CacheUtils() {
    }

    /** Returns the single video cache, or null when it cannot be opened. */
    public static synchronized Cache getCache(Context context) {
        // A failed open leaves cache null, so the next call tries again; without a context and an
        // already open cache the answer is null.
        if (cache == null && context != null) {
            try {
                File dir = new File(context.getCacheDir(), "video");
                cache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                        new StandaloneDatabaseProvider(context));
            } catch (RuntimeException e) {
                return null;
            }
        }
        return cache;
    }

    public static String getMimeType() {
        return MimeTypes.APPLICATION_M3U8;
    }

    /**
     * True when the cache holds data under the url. The playlist is the first thing a preload
     * stores, so its entry stands for the preload of any slice.
     */
    public static boolean isCached(Cache cache, String url, int slice) {
        if (cache == null || url == null) {
            return false;
        }
        // Any cached span under the url key counts, even a partial one; slice is not read.
        return !cache.getCachedSpans(url).isEmpty();
    }

    /** An HLS source for the path that reads through the video cache (network on a miss). */
    public static MediaSource createHlsSource(Context context, String path) {
        OkHttpDataSourceFactory upstream =
                new OkHttpDataSourceFactory(HttpClientHolder.getClient(), USER_AGENT, null);
        CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory()
                .setUpstreamDataSourceFactory(upstream)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        Cache videoCache = getCache(context);
        if (videoCache != null) {
            dataSourceFactory.setCache(videoCache);
        } else {
            // With no cache, the same network factory serves HLS directly, so playback works
            // without disk reuse.
            return new HlsMediaSource.Factory(upstream).createMediaSource(MediaItem.fromUri(Uri.parse(path)));
        }
        // Setting the M3U8 MIME type marks the item as HLS whatever the path's extension.
        MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(path)).setMimeType(getMimeType()).build();
        return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
    }

    /**
     * Preloads the given HLS videos one after another on a background thread, each limited to its
     * slice of segments; other videos are skipped.
     */
    public static void preload(List<PreloadBean> items) {
        if (items == null) {
            return;
        }
        // Iterates a snapshot, so later changes to the caller's list do not affect this loop.
        for (PreloadBean item : new ArrayList<>(items)) {
            if (item == null || !item.isM3u8) {
                continue;
            }
            final PreloadTask task = PreloadTask.PreloadTaskPool.getInstance().acquire();
            task.setUrl(item.getUrl());
            task.setSlice(item.getSlice());
            // The task joins RUNNING before it is queued, so a stopPreload in between already sees
            // it and cancels it. The runnable then finds it gone and returns it to the pool.
            synchronized (RUNNING) {
                RUNNING.add(task);
            }
            PRELOAD_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (RUNNING) {
                        if (!RUNNING.contains(task)) {
                            // Stopped before it started: back to the pool unused.
                            PreloadTask.PreloadTaskPool.getInstance().release(task);
                            return;
                        }
                    }
                    // Runs the preload on the executor thread; removing the task afterwards keeps
                    // a finished one out of the next stopPreload.
                    task.startPreload(null);
                    synchronized (RUNNING) {
                        RUNNING.remove(task);
                    }
                }
            });
        }
    }

    /** Cancels the preloads that are queued or running. */
    public static void stopPreload() {
        List<PreloadTask> tasks;
        synchronized (RUNNING) {
            // Takes a snapshot and clears the list under the lock, then cancels outside it. A slow
            // cancel therefore does not hold up the preload thread or new preload calls waiting on
            // RUNNING.
            tasks = new ArrayList<>(RUNNING);
            RUNNING.clear();
        }
        for (PreloadTask task : tasks) {
            task.cancel();
        }
    }
}
