/*
 * Implements BundleCallback with an onResult that discards both the result code and the bundle.
 */
package app.config4

import android.os.Bundle
import app.login.BundleCallback

class ActionCallback : BundleCallback {
    override fun onResult(i: Int, bundle: Bundle?) {
    }
}
