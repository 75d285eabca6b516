/*
 * A hook that receives an OkHttpClient.Builder so that an implementation can change its settings.
 */
package net.ixredor;

import okhttp3.OkHttpClient;

public interface ClientConfigurer {

	/**
	 * 配置OkHttpClient
	 * @param builder
	 */
	public void configure(OkHttpClient.Builder builder);
}
