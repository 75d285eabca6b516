package app.net.request;

import java.util.Map;

import app.net.params.HeaderCodec;

/**
 * The session values the account server last sent in its response headers.
 */
public final class SessionState {

    private static final SessionState INSTANCE = new SessionState();

    private volatile Map<String, String> headers;

    public static SessionState getInstance() {
        return INSTANCE;
    }

    public void update(Map<String, String> values) {
        if (values != null) {
            this.headers = values;
        }
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getAccessToken() {
        Map<String, String> h = headers;
        return h != null ? h.get(HeaderCodec.KEY_DATA) : null;
    }

    public String getSessionId() {
        Map<String, String> h = headers;
        return h != null ? h.get(HeaderCodec.KEY_PREFIX) : null;
    }
}
