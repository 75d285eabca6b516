/*
 * Lazily created singleton that holds one shared list reference. setItems stores the given list
 * itself, so later changes to that list show through getItems, which returns null until a list is
 * set.
 */
package app.core.util;

import java.util.ArrayList;

import app.ai.network.ClassifyVideoItem;

// 懒汉式
public class ListCache {
    public static volatile ListCache instance;
    public ArrayList<ClassifyVideoItem> items;

    public static ListCache getInstance() {
        if (instance == null) {
            synchronized (ListCache.class) {
                if (instance == null) {
                    instance = new ListCache();
                }
            }
        }
        return instance;
    }

    public ArrayList<ClassifyVideoItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<ClassifyVideoItem> items) {
        this.items = items;
    }
}
