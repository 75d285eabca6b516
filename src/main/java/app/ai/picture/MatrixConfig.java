package app.ai.picture;

import app.store.KeyValueStore;

public final class MatrixConfig {

	public static final KeyValueStore settings = new KeyValueStore();

	/**
	 * Reads the given key from the "ai_picture_matrix" store.
	 */
	public static String getMatrixValue(String key) {
		return settings.read(key, "ai_picture_matrix");
	}

	/**
	 * The same read as getMatrixValue, under the name some callers use.
	 */
	public static String decode(String key) {
		return getMatrixValue(key);
	}
}
