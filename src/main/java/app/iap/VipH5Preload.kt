/*
 * An extension that fills in the configured country, an empty string and -1 for the other three
 * arguments.
 */
package app.iap

import android.content.Context

/**
 * Preloads the VIP page for the configured country, with no video and no start position.
 */
fun H5Preloader.preloadVipH5(context: Context) {
    preloadVipH5(context, IapModule.companion.getConfig().getCountry(), "", -1)
}
