/*
 * Loads Items from a local file and saves them under names from the file system. loadItems reads
 * the file and hands it, with the base URL, to the ItemLoader made in the constructor. saveRanked
 * lists file names at a path and sorts them numerically. It renames the items in order with
 * applyNames, dropping any items beyond the number of names, and then asks the loader to write
 * them to that path.
 */
package app.fetch.store;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ItemManager {
    public ResultListener listener;
    public ItemLoader loader;

    public ItemManager() {
        this.loader = new ItemLoader();
        // On the main thread a Handler is built that forwards the list in a what == 1 message to
        // listener, when one is set.
        if (ThreadUtil.isMainThread()) {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what != 1) {
                        return;
                    }
                    if (listener != null) {
                        listener.onResult((List) msg.obj);
                    }
                }
            };
        }
    }

    public final void applyNames(List<Item> items, List<String> names) {
        if (items == null || names == null) {
            return;
        }
        // Pairs items and names by index up to the shorter length. With 5 items and 3 names, items
        // 0–2 are renamed and items 4 then 3 are removed, from the end so earlier indices stay
        // valid.
        int union = Math.min(items.size(), names.size());
        for (int i = 0; i < union; i++) {
            items.get(i).setText(names.get(i));
        }
        if (union < items.size()) {
            for (int i = items.size() - 1; i >= union; i--) {
                items.remove(i);
            }
        }
    }

    public List<Item> loadItems(String url, String pathname) {
        List<Item> items;
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pathname) || this.loader == null) {
            items = null;
        } else {
            String content = FileUtils.readFile(pathname);
            items = loader.parseItems(url, content);
        }
        return items;
    }

    public boolean saveRanked(String path, List<Item> items) {
		boolean success = false;
		if (items != null && items.size() > 0) {
			List<String> names = FileUtils.listFilesAt(path);
			if (names != null) {
				// Parsing stops at the first non-integer name, and the unparsed value stays 0.
				// "10" against "a" gives 10 - 0 = 10, and "a" against "10" gives 0.
				Collections.sort(names, new Comparator<String>() {
					public int compare(String str0, String str1) {
						int i = 0;
						int i2 = 0;
						try {
							i = Integer.valueOf(str0);
							i2 = Integer.valueOf(str1);
						} catch (Exception e) {
						}
						return i - i2;
					}
				});
			}
			// With null names applyNames does nothing, so items keep their URLs as text.
			applyNames(items, names);
			success = loader.saveItems(path, items);
		}
		return success;
	}
}
