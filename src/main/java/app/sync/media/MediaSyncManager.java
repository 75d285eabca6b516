/*
 * Singleton whose start and stop are paired with the main screen. start registers the gallery
 * observer, then asks TaskTriggerManager whether the album cache refresh and the template fetch
 * should run now. stop only unregisters the observer; work that start triggered is not undone.
 */
package app.sync.media;

import android.content.Context;

import app.media.observer.MediaObserverManager;

/**
 * Runs the local pushes with the main screen: watches the gallery for new images and, on start,
 * sends the album push in the lunch window and fetches the renewed templates in the dinner window.
 */
public final class MediaSyncManager {

    private static final MediaSyncManager INSTANCE = new MediaSyncManager();

    public static MediaSyncManager getInstanceHolder() {
        return INSTANCE;
    }

    public final void start(Context context) {
        MediaObserverManager observer = MediaObserverManager.Companion.getInstance();
        // The observer is registered before either check, so it is registered even when neither
        // popup is due.
        observer.registerObserver(context);
        TaskTriggerManager trigger = TaskTriggerManager.Companion.getInstance();
        if (trigger.canShowAlbumPopup()) {
            observer.tryRefreshMediaCache();
        }
        if (trigger.canShowTemplatePopup()) {
            trigger.fetchAndCacheTemplates();
        }
    }

    public final void stop() {
        MediaObserverManager.Companion.getInstance().unregisterObserver();
    }
}
