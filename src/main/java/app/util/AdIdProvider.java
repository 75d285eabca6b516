/*
 * Loads an advertising identifier and its limit-tracking flag once, by calling a class and methods
 * looked up by reflection, and keeps them in fields.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;

import java.lang.reflect.Method;

public class AdIdProvider {
	public String adId = null;
	public boolean limitAdTracking = false;
	
	public boolean loadAdId(final Context context) {
		try {
			// An id already loaded skips the lookup and still reports success.
			if (TextUtils.isEmpty(adId)) {
				final Object info = Class.forName(MatrixConfig.getMatrixValue("")).getMethod(MatrixConfig.getMatrixValue(""), Context.class).invoke(null, context);
				
				final Class<?> clazz = Class.forName(MatrixConfig.getMatrixValue(""));
				final Method idMethod = clazz.getMethod(MatrixConfig.getMatrixValue(""));
				final Method limitMethod = clazz.getMethod(MatrixConfig.getMatrixValue(""));
				
				adId = (String) idMethod.invoke(info);
				limitAdTracking = (Boolean) limitMethod.invoke(info);
			}
		} catch (Exception e) {
			// Any failure, such as a missing class or method, leaves an empty id and reports
			// false.
			adId = "";
			return false;
		}
		return true;
	}
}
