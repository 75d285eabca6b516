/*
 * Declares one factory method that returns a media source for a URL, given three flags and a file.
 */
package app.media.preload;

import java.io.File;

import com.google.android.exoplayer2.source.MediaSource;

public interface PreloadSourceCreator {
    MediaSource createPreloadSource(String url, boolean addCacheKey, boolean isAd, boolean coolVideo, File file);

}
