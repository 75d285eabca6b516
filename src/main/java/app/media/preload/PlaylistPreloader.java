/*
 * Builds the list of cacheable byte ranges for an HLS stream by extending the library segment
 * downloader. getSegments turns the top-level playlist into one request per media playlist: each
 * variant URL, or the playlist itself. It then fetches each media playlist and emits, in order,
 * the playlist, then the init, key and media segments for each entry. retryLimit, set from the
 * limit passed to the first constructor, caps how many media segments are emitted per playlist.
 * Once it is cleared to -1 it stays -1 for later playlists in the same call.
 */
package app.media.preload;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.SegmentDownloader;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.UriUtil;

public class PlaylistPreloader extends SegmentDownloader<HlsPlaylist> {

    /**
     * Index of the last media segment to include (0-based), or -1 for no cap; the other two
     * constructors leave it at 0.
     */
    public int retryLimit;

    /**
     * Creates a new playlist preloader.
     *
     * @param mediaItem         The {@link d3} to preload.
     * @param cacheDataSourceFactory A {@link e_2.c} that will be used to create a data source for
     *                          preloading the media.
     * @param limit             The number of segments to preload, or a value of at most 0 for all.
     */
    public PlaylistPreloader(MediaItem mediaItem, CacheDataSource.Factory cacheDataSourceFactory, int limit) {
        // Runnable::run makes download work run on the calling thread; the limit is applied after
        // delegating because this(...) must come first.
        this(mediaItem, cacheDataSourceFactory, Runnable::run);
        // Example: limit 3 gives 2, so segments 0, 1 and 2 are kept; limit 0 or negative gives -1
        // (all segments).
        retryLimit = limit > 0 ? (limit - 1) : -1;
    }

    public PlaylistPreloader(
            MediaItem mediaItem,
            CacheDataSource.Factory cacheDataSourceFactory,
            Executor executor) {
        // Defaults to the library's HLS playlist parser.
        this(mediaItem, new HlsPlaylistParser(), cacheDataSourceFactory, executor);
    }

    public PlaylistPreloader(
            MediaItem mediaItem, ParsingLoadable.Parser<HlsPlaylist> manifestParser, CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
        super(mediaItem, manifestParser, cacheDataSourceFactory, executor);
    }

    @Override
    public List<Segment> getSegments(DataSource dataSource, HlsPlaylist manifest, boolean allowIncompleteList)
            throws IOException, InterruptedException {
        ArrayList<DataSpec> mediaPlaylistDataSpecs = new ArrayList<>();

        // A multivariant playlist contributes one request per variant URL; otherwise the manifest
        // is already a media playlist and is requested again from its base URI.
        if (manifest instanceof HlsMultivariantPlaylist) {
            addSegmentUris(((HlsMultivariantPlaylist) manifest).mediaPlaylistUrls, mediaPlaylistDataSpecs);
        } else {
            mediaPlaylistDataSpecs.add(getCompressibleDataSpec(Uri.parse(manifest.baseUri)));
        }

        ArrayList<Segment> segments = new ArrayList<>();
        // Shared across all playlists to add each encryption key URI once; media segment URIs are
        // not checked against it.
        HashSet<Uri> uris = new HashSet<>();
        // The playlist's own Segment is added before the fetch, so it stays in the list even if
        // the fetch fails and the playlist is skipped.
        for (DataSpec mediaPlaylistDataSpec : mediaPlaylistDataSpecs) {
            // Add the media playlist itself.
            segments.add(new Segment(0, mediaPlaylistDataSpec));

            HlsMediaPlaylist mediaPlaylist;
            try {
                // With allowIncompleteList, a playlist that fails to load is skipped instead of
                // failing the whole list.
                mediaPlaylist = (HlsMediaPlaylist) getManifest(dataSource, mediaPlaylistDataSpec, allowIncompleteList);
            } catch (IOException e) {
                if (allowIncompleteList) {
                    continue;
                }
                throw e;
            }

            HlsMediaPlaylist.Segment lastInitSegment = null;
            List<HlsMediaPlaylist.Segment> mediaSegments = mediaPlaylist.segments;
            // A cap at or past the end is cleared. Example: retryLimit 4 with 3 segments becomes
            // -1, and all 3 are kept.
            if (retryLimit != -1 && retryLimit >= mediaSegments.size()) {
                retryLimit = -1;
            }

            for (int j = 0; j < mediaSegments.size(); j++) {
                // With retryLimit 2, j runs 0 to 2 and stops at 3.
                if (retryLimit != -1 && j > retryLimit) {
                    break;
                }

                HlsMediaPlaylist.Segment mediaSegment = mediaSegments.get(j);

                log("getSegments -- " + mediaSegment.url + " , " + mediaSegment.title);

                HlsMediaPlaylist.Segment initSegment = mediaSegment.initializationSegment;
                // Consecutive segments that share an init segment add it once; the check is by
                // reference, so an init segment that comes back after a different one is added
                // again.
                if (initSegment != null && initSegment != lastInitSegment) {
                    lastInitSegment = initSegment;
                    addSegment(mediaPlaylist, initSegment, uris, segments);
                }
                addSegment(mediaPlaylist, mediaSegment, uris, segments);
            }
        }
        return segments;
    }

    /**
     * Appends one compressible DataSpec per URI, in list order.
     */
    public final void addSegmentUris(List<Uri> uris, List<DataSpec> dataSpecs) {
        for (int i = 0; i < uris.size(); i++) {
            dataSpecs.add(getCompressibleDataSpec(uris.get(i)));
        }
    }

    public final void addSegment(
            HlsMediaPlaylist mediaPlaylist,
            HlsMediaPlaylist.Segment segment,
            HashSet<Uri> seenUris,
            ArrayList<Segment> out) {
        String baseUri = mediaPlaylist.baseUri;
        // Absolute start time is the playlist start plus the segment's offset within it.
        long startTimeUs = mediaPlaylist.startTimeUs + segment.relativeStartTimeUs;
        if (segment.fullSegmentEncryptionKeyUri != null) {
            Uri initSegmentUri = UriUtil.resolveToUri(baseUri, segment.fullSegmentEncryptionKeyUri);
            // add returns false for a URI already seen, so each key URI is requested once per
            // getSegments call.
            if (seenUris.add(initSegmentUri)) {
                out.add(new Segment(startTimeUs, getCompressibleDataSpec(initSegmentUri)));
            }
        }
        Uri segmentUri = UriUtil.resolveToUri(baseUri, segment.url);
        // Carries the segment's byte range, so a sub-range of a shared file is cached rather than
        // the whole file.
        DataSpec dataSpec = new DataSpec(segmentUri, segment.byteRangeOffset, segment.byteRangeLength);
        out.add(new Segment(startTimeUs, dataSpec));
    }

    // Logging is disabled.
    public final void log(String text) {
    }
}
