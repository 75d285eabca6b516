/*
 * Volatile, so a mode set on one thread is seen by others; null until set.
 */
package module.base.mode

import app.common.ServiceUtils

/**
 * The mode that the splash screen decided for this run.
 */
object ModeHolder {

    @Volatile
    var mode: ServiceUtils? = null
}
