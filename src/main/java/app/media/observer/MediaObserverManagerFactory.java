/*
 * Supplies the lazy initializer for MediaObserverManager: invoke builds a new instance on each
 * call, and the SYNCHRONIZED lazy in MediaObserverManager calls it once.
 */
package app.media.observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaObserverManagerFactory extends Lambda<MediaObserverManager> implements Function0<MediaObserverManager> {

    public static final MediaObserverManagerFactory INSTANCE = new MediaObserverManagerFactory();

    public MediaObserverManagerFactory() {
        super(0);
    }

    @Override
    public final MediaObserverManager invoke() {
        MediaObserverManager instance = new MediaObserverManager();
        return instance;
    }
}
