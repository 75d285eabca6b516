package app.media.preload;

import java.io.File;

import p.l.a.a.r4.q0;

public interface PreloadSourceCreator {
    /**
     * Returns the source used to preload the given url, optionally backed by the given file.
     */
    q0 createPreloadSource(String url, boolean addCacheKey, boolean isAd, boolean coolVideo, File file);

}
