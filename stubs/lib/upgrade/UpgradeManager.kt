/*
 * Stand-in for the maker's in-house app-upgrade library (lib.upgrade), which no registry here
 * serves. Connects to no update server, so it never knows of a newer version: hasNewVersion
 * answers false and checkUpgrade finds nothing to install.
 */
package lib.upgrade

import android.content.Context

object UpgradeManager {
    @JvmStatic
    fun hasNewVersion(context: Context): Boolean = false

    @JvmStatic
    fun checkUpgrade(context: Context) {
        hasNewVersion(context)
    }
}
