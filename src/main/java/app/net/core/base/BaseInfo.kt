/*
 * Hands out the JSON of device and app fields, filling DeviceInfo from the application context
 * once per process on first use. Double-checked locking on the volatile populated flag means only
 * the first calls take the lock, and later ones go straight to DeviceInfo's json.
 */
package app.net.core.base

import app.core.AppContext
import app.data.DeviceInfo
import org.json.JSONObject

/**
 * The base_info object sent with every API request: the device and app fields of DeviceInfo,
 * collected on first use.
 */
class BaseInfo private constructor() {
    @Volatile
    private var populated = false

    fun getBaseInfo(): JSONObject {
        val info = DeviceInfo.instance
        if (!populated) {
            synchronized(this) {
                if (!populated) {
                    info.populate(AppContext.getContext())
                    populated = true
                }
            }
        }
        return info.json
    }

    companion object {
        val INSTANCES: BaseInfo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BaseInfo() }
    }
}
