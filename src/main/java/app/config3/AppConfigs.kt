/*
 * Top-level default property re-reads AppConfig.get() on every access, caching nothing.
 */
package app.config3

val default: AppConfig
    get() = AppConfig.get()
