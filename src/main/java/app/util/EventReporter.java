/*
 * Builds a Bundle of sub-event name, task key, an optional sub-task key and an optional duration,
 * and passes it to AppContext.report under one event name. The three helpers differ only in the
 * keys and duration they pass.
 */
package app.util;

import android.os.Bundle;
import android.text.TextUtils;

import app.core.AppContext;
import app.ai.picture.MatrixConfig;

public class EventReporter {
	public static final String EVENT_NAME = MatrixConfig.getMatrixValue("");
	
	public static final String SOURCE_KEY = MatrixConfig.getMatrixValue("");
	public static final String REASON_KEY = MatrixConfig.getMatrixValue("");
	public static final String FAILURE_KEY = MatrixConfig.getMatrixValue("");
	public static final String PROGRESS_KEY = MatrixConfig.getMatrixValue("");

	public static void logComplete(String subEvent, long duration) {
		logEvent(subEvent, PROGRESS_KEY, SOURCE_KEY, duration);
	}

	public static void logFailure(String subEvent) {
		// Passing no sub-task key and the Integer.MIN_VALUE marker leaves both fields out of a
		// failure event.
		logEvent(subEvent, FAILURE_KEY, null, Integer.MIN_VALUE);
	}

	public static void logProgress(String subEvent, long duration) {
		logEvent(subEvent, PROGRESS_KEY, REASON_KEY, duration);
	}

	public static void logEvent(final String subEvent, final String taskKey, final String subTaskKey, final long duration) {
		final Bundle params = new Bundle();
		params.putString(MatrixConfig.getMatrixValue(""), subEvent);
		params.putString(MatrixConfig.getMatrixValue(""), taskKey);
		// A null or empty sub-task key is left out rather than stored.
		if (!TextUtils.isEmpty(subTaskKey))
			params.putString(MatrixConfig.getMatrixValue(""), subTaskKey);
		// Integer.MIN_VALUE means no duration
		if (duration != Integer.MIN_VALUE)
			params.putLong(MatrixConfig.getMatrixValue(""), duration);
		AppContext.report(EVENT_NAME, 84058997, params);
	}
}
