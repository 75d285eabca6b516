package app.fetch.store;

import java.util.List;

/**
 * Gets the result of loadWithCallback: onLoaded for a non-empty list, onEmpty otherwise.
 */
public interface LoadCallback {
    void onLoaded(List<Item> objects);

    void onEmpty();
}
