/*
 * Hands OkHttp a new MetricsEventListener for each call it creates, passing a number taken from a
 * shared static counter (1 for the first call) and the verbose flag chosen at construction.
 */
package app.media.preload;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.EventListener;

public class EventListenerFactory implements EventListener.Factory {
    public boolean verbose;
    public static AtomicInteger nextId = new AtomicInteger();

    public EventListenerFactory() {
        this(false);
    }

    public EventListenerFactory(boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    public EventListener create(Call call) {
        return new MetricsEventListener(nextId.incrementAndGet(), verbose);
    }

}
