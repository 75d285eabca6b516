/*
 * Builds OkHttpDataSource instances for ExoPlayer's HttpDataSource.BaseFactory. Each source gets
 * the shared call factory, user agent and optional cache control, plus the default request
 * properties the base factory passes in. A transfer listener is attached when one was supplied.
 */
package app.media.preload;

import okhttp3.CacheControl;
import okhttp3.Call;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class OkHttpDataSourceFactory extends HttpDataSource.BaseFactory {

    public final Call.Factory callFactory;
    public final String userAgent;
    public final TransferListener transferListener;
    public final CacheControl cacheControl;

    /**
     * @param userAgent The User-Agent string that should be used.
     */
    public OkHttpDataSourceFactory(okhttp3.Call.Factory callFactory, String userAgent,
                                   TransferListener listener) {
        // Passes null cache control, so the sources add no Cache-Control setting to their
        // requests.
        this(callFactory, userAgent, listener, null);
    }

    /**
     * @param userAgent            The User-Agent string that should be used.
     * @param cacheControl         An optional {@link CacheControl}.
     */
    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent, TransferListener listener,
                                   CacheControl cacheControl) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.transferListener = listener;
        this.cacheControl = cacheControl;
    }

    @Override
    public OkHttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
        // Uses the four-argument constructor, so every source made here has no content-type
        // predicate and accepts any content type.
        OkHttpDataSource dataSource =
                new OkHttpDataSource(callFactory,
                        userAgent,
                        cacheControl,
                        defaultRequestProperties);
        // A null listener is skipped, leaving the source with no added transfer listener.
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        return dataSource;
    }
}
