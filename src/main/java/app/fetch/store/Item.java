/*
 * Pairs a text with a float score; ItemLoader sets a URL as the text and ItemManager may replace
 * it with a name.
 */
package app.fetch.store;

public class Item {
	public String text;
	public float score;

	public Item(String text, float score) {
		this.text = text;
		this.score = score;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public float getScore() {
		return score;
	}
}
