/*
 * Adds the shared headers from HeaderProvider to an OkHttp request builder.
 */
package net.ixredor;

import android.content.Context;

import java.util.Map;

import lib.env.app.HeaderProvider;
import okhttp3.Request;

public class HeaderInjector {

	/**
	 * 给请求加上公共header
	 * @param c 上下文
	 * @param rb add header
	 */
	public static void addHeaders(Context c, Request.Builder rb){
		final Map<String,String> headers = HeaderProvider.getHeaders(c);
		for (Map.Entry<String,String> entry : headers.entrySet()) {
			// addHeader appends, so a name already present gains a second value.
			rb.addHeader(entry.getKey(), entry.getValue());
		}
	}
}
