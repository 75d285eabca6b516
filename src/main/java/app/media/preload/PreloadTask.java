/*
 * Pooled job that preloads a URL into the media cache. A caller acquires a task from
 * PreloadTaskPool, sets url and slice, and calls startPreload. The task checks the cache, builds a
 * cache-backed HTTP source and a media item, and runs PlaylistPreloader on the calling thread. It
 * returns itself to the pool once the media is already cached, complete or failed, or when no
 * cache is available. Reused tasks keep url, slice and retryCount from their last use until these
 * are set again or cancel runs.
 */
package app.media.preload;

import android.content.Context;
import android.net.Uri;

import com.common.utils.U;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

public class PreloadTask {
    public String url;
    public int slice;
    public int retryCount = 0;
    public final Context context = U.appContext;
    /**
     * Kept so cancel can stop a download that is still running.
     */
    public PlaylistPreloader downloader;

    public interface PreloadCallback {
        void onCached();

        void onError();

        void onComplete();
    }

    public PreloadTask() {
    }

    public void startPreload(PreloadCallback callback) {
        try {
            com.google.android.exoplayer2.upstream.cache.Cache cache = CacheUtils.getCache(context);
            if (CacheUtils.isCached(cache, url, slice)) {
                if (callback != null) {
                    callback.onCached();
                }
                PreloadTaskPool.getInstance().release(this);
                return;
            }

            // Without a cache the task is released silently, with no callback.
            if (cache == null) {
                PreloadTaskPool.getInstance().release(this);
                return;
            }

            Uri uri = Uri.parse(url);

            DefaultHttpDataSource.Factory httpSourceFactory = new DefaultHttpDataSource.Factory();
            httpSourceFactory.setUserAgent("ExoPlayer");

            CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory();
            cacheDataSourceFactory.setCache(cache);
            cacheDataSourceFactory.setUpstreamDataSourceFactory(httpSourceFactory);

            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(uri);
            mediaItemBuilder.setMimeType(CacheUtils.getMimeType());
            MediaItem mediaItem = mediaItemBuilder.build();

            // Progress arrives many times; only the report at 100% signals completion and releases
            // the task.
            com.google.android.exoplayer2.offline.Downloader.ProgressListener listener = (requestLength, bytesCached, downloadPercentage) -> {
                if (downloadPercentage >= 100f) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                    PreloadTaskPool.getInstance().release(this);
                }
            };

            downloader = new PlaylistPreloader(mediaItem, cacheDataSourceFactory, slice);
            // Blocks until the download finishes or throws, because the constructor used runs work
            // inline.
            downloader.download(listener);

        } catch (InterruptedException e) {
            if (callback != null) {
                callback.onError();
            }
            PreloadTaskPool.getInstance().release(this);
        } catch (Exception e) {
            // Only slice -1 retries; a "Malformed URL" failure is reported at once. With
            // retryCount starting at 0, up to 4 runs happen before onError.
            if (slice == -1) {
                if (e.getMessage() != null && e.getMessage().contains("Malformed URL")) {
                    if (callback != null) {
                        callback.onError();
                    }
                } else {
                    if (retryCount < 3) {
                        retryCount++;
                        // The recursive call releases the task itself.
                        startPreload(callback);
                        return;
                    } else {
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                }
                PreloadTaskPool.getInstance().release(this);
            } else {
                if (callback != null) {
                    callback.onError();
                }
                PreloadTaskPool.getInstance().release(this);
            }
        }
    }

    public void setSlice(int slice) {
        this.slice = slice;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Stops the download and resets the retry count, but does not return the task to the pool.
     */
    public void cancel() {
        if (downloader != null) {
            downloader.cancel();
            downloader = null;
        }
        retryCount = 0;
    }

    /**
     * Thread-safe pool of reusable tasks: both acquire and release hold the same lock, and acquire
     * never returns null.
     */
    public static class PreloadTaskPool extends androidx.core.util.Pools.SimplePool<PreloadTask> {
        public final Object lock = new Object();

        public PreloadTaskPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        @Override
        public PreloadTask acquire() {
            synchronized (lock) {
                PreloadTask preloadTask = super.acquire();
                if (preloadTask != null) {
                    return preloadTask;
                }
                // An empty pool yields a fresh task, so callers always get one.
                return new PreloadTask();
            }
        }

        @Override
        public boolean release(PreloadTask element) {
            synchronized (lock) {
                // SimplePool returns false when it already holds its maximum, dropping the task,
                // and throws IllegalStateException if the same task is released twice.
                return super.release(element);
            }
        }

        public static PreloadTaskPool getInstance() {
            return PoolHolder.get();
        }

        //holder pattern
        public static final class PoolHolder {
            /**
             * Created on first use through getInstance, holding at most 6 idle tasks.
             */
            public static final PreloadTaskPool instance = new PreloadTaskPool(6);

            public static PreloadTaskPool get() {
                return instance;
            }
        }
    }
}
