/*
 * Collects app and device identifiers into one JSONObject held by a lazily created singleton.
 * populate writes fixed keys from AppContext, DeviceIdHelper, Build, the default time zone and a
 * string resource, and json and getJson expose that same object, so repeated populate calls
 * overwrite the keys in place.
 */
package app.data

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import app.core.AppContext
import app.util.DeviceIdHelper
import com.quaterel.qhy.R
import org.json.JSONObject
import java.util.TimeZone

class DeviceInfo {
    val json = JSONObject()

    val getJson: JSONObject
        get() = this.json

    fun populate(context: Context) {
        this.json.put("clientId", AppContext.getClientId())
        this.json.put("androidId", DeviceIdHelper.getDeviceId())
        this.json.put("channelId", AppContext.getChannelId())
        this.json.put("versionCode", AppContext.getVersionCode())
        this.json.put("versionName", AppContext.getVersionName())
        this.json.put("ccode", getMcc(context))
        this.json.put("locale", "zh")
        this.json.put("packageName", AppContext.getContext().packageName)
        // rawOffset is in milliseconds and ignores daylight saving, e.g. a UTC+8 zone stores
        // 28800000.
        this.json.put("localZone", TimeZone.getDefault().rawOffset)
        this.json.put("installTime", AppContext.getInstallTime())
        this.json.put("updateTime", AppContext.getUpdateTime())
        this.json.put("model", Build.MODEL)
        this.json.put("pid", context.getResources().getString(R.string.lh))
        this.json.put("sigHash", AppContext.getSigHash())
    }

    // Mobile country code: the first three digits of the network operator.
    fun getMcc(context: Context): String {
        // Any Throwable, such as a missing telephony service or an operator string shorter than
        // three characters making substring fail, yields an empty string.
        try {
            val networkOperator: String = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).getNetworkOperator()
            // An empty operator gives an empty string; otherwise the first three characters are
            // kept, e.g. "12345" becomes "123".
            return if (networkOperator.length == 0) {
                ""
            } else networkOperator.substring(0, 3)
        } catch (th: Throwable) {
            return ""
        }
    }

    companion object {
        /**
         * The same DeviceInfo, and therefore the same JSONObject, is returned on every access
         * after the first.
         */
        val instance: DeviceInfo
            get() = lazyInstance.value

        private val lazyInstance: Lazy<DeviceInfo> = lazy<DeviceInfo>(LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceInfo()
        }
    }
}
