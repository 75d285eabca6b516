/*
 * Looks up the registered implementation of this interface in the ServiceLocator, which other code
 * fills.
 */
package app.config3

import app.prefs.typed.IntValue
import app.prefs.typed.LongValue
import app.prefs.typed.Preference
import app.servicelocator.ServiceLocator

/**
 * The splash options (app.config5.WhitePackageConfig registers itself under this key): the white
 * package switch, which carries the session type (-1 unknown, 0 natural, 1 unnatural), and the
 * splash timeout in milliseconds.
 */
interface AppConfig {

    fun getWhitePackageOption(): Preference<IntValue>

    fun getSplashTimeoutOption(): Preference<LongValue>

    companion object {
        @JvmStatic
        fun get(): AppConfig {
            val locator = ServiceLocator.INSTANCE
            // The services map is read under the locator's lock; if nothing is registered under
            // this key, the cast of null throws instead of returning null.
            locator.lock.lock()
            try {
                return locator.services[AppConfig::class.java] as AppConfig
            } finally {
                locator.lock.unlock()
            }
        }
    }
}
