/*
 * Singleton that builds the disclaimer address from a string resource and adds the channel as a
 * query parameter.
 */
package app.config3;

import android.net.Uri;

import com.quaterel.qhy.R;

import app.core.AppContext;

/**
 * The page addresses that depend on the app channel: getDefault() gives the disclaimer page,
 * whose address (R.string.disclaimer_url) gets the channel as its "channel" query parameter.
 */
public final class AppConfigs {

    private static final AppConfigs DEFAULT = new AppConfigs();

    private AppConfigs() {
    }

    public static AppConfigs getDefault() {
        return DEFAULT;
    }

    public String getUrl(String channel) {
        String url = AppContext.getContext().getString(R.string.disclaimer_url);
        // A null or empty channel leaves the address as stored; otherwise Uri encodes the value
        // and keeps any query the address already has.
        if (channel == null || channel.isEmpty()) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("channel", channel).build().toString();
    }
}
