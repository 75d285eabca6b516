/*
 * Keeps a process-wide flag of whether a default network exists, and tells whether traffic leaves
 * the device without a JVM HTTP proxy or a VPN. init reads the active network once, then registers
 * a default-network callback. That callback's onAvailable and onLost overwrite available from a
 * system thread, which is why the field is volatile. isNatural uses none of this state and asks
 * ConnectivityManager afresh on each call.
 */
package app.init.network;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

/**
 * The app's network module: follows whether a network is available, and tells whether the device
 * reaches the network naturally (no VPN, no HTTP proxy set).
 */
public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    public volatile boolean available;
    public boolean registered;

    private NetworkModule() {
    }

    /**
     * The method is synchronized together with the registered check, so concurrent calls cannot
     * register two callbacks. If the service is missing or registration throws, registered stays
     * false and a later call tries again.
     */
    public final synchronized void init(Application application) {
        if (registered) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        available = cm.getActiveNetwork() != null;
        try {
            cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    available = true;
                }

                @Override
                public void onLost(Network network) {
                    available = false;
                }
            });
            registered = true;
        } catch (RuntimeException ignored) {
            // No network permission or too many callbacks: availability stays as first read.
        }
    }

    public final boolean isNatural(Context context) {
        if (!TextUtils.isEmpty(System.getProperty("http.proxyHost"))) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return true;
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        // No active network, or no capabilities for it, also counts as natural; only a VPN
        // transport on the active network returns false here.
        return caps == null || !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
