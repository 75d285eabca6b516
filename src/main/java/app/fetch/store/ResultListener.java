package app.fetch.store;

import java.util.List;

/**
 * Gets the list carried in ItemManager's main-thread message.
 */
public interface ResultListener {
    void onResult(List<Object> objects);
}
