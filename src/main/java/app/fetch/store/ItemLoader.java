/*
 * Turns text split into chunks by a configured delimiter into Item entries, and writes items back
 * to a file. Each chunk after the first gives one Item from its first two lines: a score, then a
 * URL resolved against the source URL. parseItems follows one indirection: if the content holds a
 * configured marker, it resolves the URL in the first chunk, fetches that document over HTTP and
 * parses it instead. saveItems serializes with joinItems and keeps the existing file's head before
 * a configured boundary.
 */
package app.fetch.store;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;

import java.util.ArrayList;
import java.util.List;

public class ItemLoader {
    /**
     * On the main thread this builds a Handler that passes messages with what == 1 to
     * loadWithCallback; the message obj is an Object array holding url, content and callback.
     */
    public ItemLoader() {
        if (ThreadUtil.isMainThread()) {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what != 1) {
                        return;
                    }
                    Object[] params = (Object[]) msg.obj;
                    loadWithCallback((String) params[0], (String) params[1], (LoadCallback) params[2]);
                }
            };
        }
    }

    /**
     * When the configured suffix matches, exactly one trailing character is cut before parsing.
     * Unparseable text scores 0.0, and a null input throws.
     */
    public final float parseScore(String scoreStr) {
        float score = 0.0f;
        if (scoreStr.endsWith(MatrixConfig.getMatrixValue(""))) {
            scoreStr = scoreStr.substring(0, scoreStr.length() - 1);
        }
        try {
            return Float.parseFloat(scoreStr);
        } catch (NumberFormatException e) {
            return score;
        }
    }

    public String joinItems(List<Item> items) {
        String result = "";
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                // Each item becomes one line: configured prefix, score as Float text, configured
                // separator, text, newline. A null list gives "".
                result = result+ MatrixConfig.getMatrixValue("") + item.getScore() + MatrixConfig.getMatrixValue("") + item.getText() + "\n";
            }
        }
        return result;
    }

    public List<Item> parseItems(String url, String content) {
		List<Item> list = null;
		if ((TextUtils.isEmpty(content))) {
			return null;
		}
		// Empty content, or a nested URL that can't be resolved, gives null. The nested document
		// is parsed against its own URL, so its relative entries resolve from there.
		if (content.contains(MatrixConfig.getMatrixValue(""))) {
			String nextUrl = resolveUrl(url, content);
			if (!TextUtils.isEmpty(nextUrl)) {
				content = new HttpFetcher().fetch(nextUrl);
				list = parseContent(nextUrl, content);
			}
		} else {
			list = parseContent(url, content);
		}
		return (list);
	}

    public boolean saveItems(String path, List<Item> items) {
        String itemsStr = joinItems(items);
        if ((TextUtils.isEmpty(itemsStr))) {
            return false;
        }
        // An empty or unreadable target file stops the save, so only files that already have
        // content get rewritten.
        String content = FileUtils.readFile(path);
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        int boundary = content.indexOf(MatrixConfig.getMatrixValue(""));
        // A boundary at index 0 or none at all means no head is kept, and a configured header is
        // written instead; both branches append a configured trailer.
        if (boundary > 0) {
            String prepend = content.substring(0, boundary);
            if (!prepend.endsWith("\n")) {
                prepend = prepend + "\n";
            }
            itemsStr = prepend + itemsStr+ MatrixConfig.getMatrixValue("");
        } else {
            itemsStr = MatrixConfig.getMatrixValue("") + itemsStr+ MatrixConfig.getMatrixValue("");
        }
        return FileUtils.writeFile(path, itemsStr);
    }

    /**
     * Parses directly, without the indirection in parseItems; a null or empty result goes to
     * onEmpty.
     */
    public final void loadWithCallback(String url, String content, LoadCallback callback) {
        List<Item> list = parseContent(url, content);
        if (callback != null) {
            if (list != null && list.size() > 0) {
                callback.onLoaded(list);
            } else {
                callback.onEmpty();
            }
        }
    }

	public final List<Item> parseContent(String url, String content) {
		Item item;
		if (TextUtils.isEmpty(content)) {
			return null;
		}
		String[] chunks = content.split(MatrixConfig.getMatrixValue(""));
		// Text before the first delimiter is header and skipped, so content without a delimiter
		// gives null. With three chunks, at most two items come back, since chunks under two lines
		// are dropped.
		if (chunks.length > 1) {
			List<Item> list = new ArrayList<Item>(chunks.length - 1);
			for (int i = 1; i < chunks.length; i++) {
				String chunk = chunks[i];
				item = parseItem(url, chunk);
				if (item != null) {
					list.add(item);
				}
			}
			return list;
		}
		return null;
	}

    public final String resolveUrl(String url, String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        String[] chunks = content.split(MatrixConfig.getMatrixValue(""));
        if (chunks.length > 1) {
            // The nested URL is line two of the first chunk after the header, the same layout
            // parseItem reads.
            String[] lines = chunks[1].split("\n");
            if (lines.length > 1) {
                return UrlUtils.resolveRelative(url, lines[1].trim());
            }
        }
        return null;
    }

    public final Item parseItem(String url, String chunk) {
        String[] lines = chunk.split("\n");
        if (lines.length >= 2) {
            String nestedUrl = lines[1].trim();
            String fullUrl = UrlUtils.resolveRelative(url, nestedUrl);
            float score = parseScore(lines[0].trim());
            return new Item(fullUrl, score);
        }
        return null;
    }
}
