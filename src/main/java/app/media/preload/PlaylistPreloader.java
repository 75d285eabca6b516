package app.media.preload;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import p.l.a.a.d3;
import p.l.a.a.q4.d;
import p.l.a.a.r4.o1.v.f_2;
import p.l.a.a.r4.o1.v.g_2;
import p.l.a.a.r4.o1.v.i_2;
import p.l.a.a.r4.o1.v.j_2;
import p.l.a.a.v4.m0;
import p.l.a.a.v4.t_2;
import p.l.a.a.v4.v0.e_2;
import p.l.a.a.v4.x_2;
import p.l.a.a.w4.r0;

/**
 * Preloads an HLS playlist into the cache, limited to its first segments when a limit is set.
 */
public class PlaylistPreloader extends d<i_2> {

    public int retryLimit;

    /**
     * Creates a new playlist preloader.
     *
     * @param mediaItem         The {@link d3} to preload.
     * @param cacheDataSourceFactory A {@link e_2.c} that will be used to create a data source for
     *                          preloading the media.
     * @param limit             The number of segments to preload, or a value of at most 0 for all.
     */
    public PlaylistPreloader(d3 mediaItem, e_2.c cacheDataSourceFactory, int limit) {
        // Runnable::run makes the download run on the calling thread.
        this(mediaItem, cacheDataSourceFactory, Runnable::run);
        // retryLimit is the last segment index to fetch: limit 3 gives index 2, so segments 0 to
        // 2; -1 means no limit.
        retryLimit = limit > 0 ? (limit - 1) : -1;
    }

    public PlaylistPreloader(
            d3 mediaItem,
            e_2.c cacheDataSourceFactory,
            Executor executor) {
        this(mediaItem, new j_2(), cacheDataSourceFactory, executor);
    }

    public PlaylistPreloader(
            d3 mediaItem, m0.a<i_2> manifestParser, e_2.c cacheDataSourceFactory, Executor executor) {
        super(mediaItem, manifestParser, cacheDataSourceFactory, executor);
    }

    @Override
    public List<c> i(t_2 dataSource, i_2 manifest, boolean allowIncompleteList)
            throws IOException, InterruptedException {
        ArrayList<x_2> mediaPlaylistDataSpecs = new ArrayList<>();

        if (manifest instanceof f_2) {
            // A multivariant playlist expands to its media playlists; otherwise the manifest
            // itself is the one media playlist.
            addSegmentUris(((f_2) manifest).d, mediaPlaylistDataSpecs);
        } else {
            mediaPlaylistDataSpecs.add(g(Uri.parse(manifest.a)));
        }

        ArrayList<c> segments = new ArrayList<>();
        HashSet<Uri> uris = new HashSet<>();
        for (x_2 mediaPlaylistDataSpec : mediaPlaylistDataSpecs) {
            // Add the media playlist itself.
            segments.add(new c(0, mediaPlaylistDataSpec));

            g_2 mediaPlaylist;
            try {
                mediaPlaylist = (g_2) h(dataSource, mediaPlaylistDataSpec, allowIncompleteList);
            } catch (IOException e) {
                // With an incomplete list allowed, a playlist that fails to load is skipped
                // instead of failing the whole preload.
                if (allowIncompleteList) {
                    continue;
                }
                throw e;
            }

            g_2.d lastInitSegment = null;
            List<g_2.d> mediaSegments = mediaPlaylist.r;
            // A limit covering the whole list is cleared, and this stays cleared for later
            // playlists in the same call.
            if (retryLimit != -1 && retryLimit >= mediaSegments.size()) {
                retryLimit = -1;
            }

            for (int j = 0; j < mediaSegments.size(); j++) {
                if (retryLimit != -1 && j > retryLimit) {
                    break;
                }

                g_2.d mediaSegment = mediaSegments.get(j);

                log("getSegments -- " + mediaSegment.a + " , " + mediaSegment.l);

                g_2.d initSegment = mediaSegment.b;
                // Consecutive segments sharing an init segment add it once, by reference identity.
                if (initSegment != null && initSegment != lastInitSegment) {
                    lastInitSegment = initSegment;
                    addSegment(mediaPlaylist, initSegment, uris, segments);
                }
                addSegment(mediaPlaylist, mediaSegment, uris, segments);
            }
        }
        return segments;
    }

    public final void addSegmentUris(List<Uri> uris, List<x_2> dataSpecs) {
        for (int i = 0; i < uris.size(); i++) {
            dataSpecs.add(g(uris.get(i)));
        }
    }

    public final void addSegment(
            g_2 mediaPlaylist,
            g_2.d segment,
            HashSet<Uri> seenUris,
            ArrayList<c> out) {
        String baseUri = mediaPlaylist.a;
        long startTimeUs = mediaPlaylist.h + segment.e;
        if (segment.g != null) {
            Uri initSegmentUri = r0.e(baseUri, segment.g);
            // The set keeps each init segment URI from being added twice across playlists.
            if (seenUris.add(initSegmentUri)) {
                out.add(new c(startTimeUs, g(initSegmentUri)));
            }
        }
        Uri segmentUri = r0.e(baseUri, segment.a);
        // Segment byte offset and length carry over, so byte-range segments fetch only their
        // range.
        x_2 dataSpec = new x_2(segmentUri, segment.i, segment.j);
        out.add(new c(startTimeUs, dataSpec));
    }

    // Logging is disabled.
    public final void log(String text) {
    }
}
