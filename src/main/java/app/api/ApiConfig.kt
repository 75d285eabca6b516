/*
 * Refreshes the base URLs on the first init call only; later calls return at once.
 */
package app.api

import app.ai.network.ApiUrls

/**
 * Sets up the API addresses once, before the first request.
 */
object ApiConfig {
    @Volatile
    private var initialized = false

    fun init() {
        if (initialized) return
        ApiUrls.refreshBaseUrls()
        initialized = true
    }
}
