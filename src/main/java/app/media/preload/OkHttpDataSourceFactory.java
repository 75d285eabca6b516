package app.media.preload;

import okhttp3.CacheControl;
import okhttp3.Call;

import p.l.a.a.v4.g0_2;
import p.l.a.a.v4.t0;

/**
 * Builds OkHttpDataSource instances that share one call factory, user agent, listener and cache
 * policy.
 */
public class OkHttpDataSourceFactory extends g0_2.a {

    public final Call.Factory callFactory;
    public final String userAgent;
    public final t0 transferListener;
    public final CacheControl cacheControl;

    /**
     * @param userAgent The User-Agent string that should be used.
     */
    public OkHttpDataSourceFactory(okhttp3.Call.Factory callFactory, String userAgent,
                                   t0 listener) {
        this(callFactory, userAgent, listener, null);
    }

    /**
     * @param userAgent            The User-Agent string that should be used.
     * @param cacheControl         An optional {@link CacheControl}.
     */
    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent, t0 listener,
                                   CacheControl cacheControl) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.transferListener = listener;
        this.cacheControl = cacheControl;
    }

    @Override
    public OkHttpDataSource c(g0_2.g_2 defaultRequestProperties) {
        // Uses the constructor without a content-type predicate, so every created source accepts
        // any Content-Type.
        OkHttpDataSource dataSource =
                new OkHttpDataSource(callFactory,
                        userAgent,
                        cacheControl,
                        defaultRequestProperties);
        // A null listener is simply not registered.
        if (transferListener != null) {
            dataSource.n(transferListener);
        }
        return dataSource;
    }
}
