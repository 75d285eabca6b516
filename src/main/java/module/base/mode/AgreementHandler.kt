/*
 * When TinkerBaseApplication.current is null, the ?. call skips agreePrivacyAgreement and nothing
 * runs.
 */
package module.base.mode

import ai.picture.matrix.app.TinkerBaseApplication

/**
 * Called when the user accepts the privacy agreement on the splash screen: runs the application's
 * consent hooks.
 */
object AgreementHandler {

    fun onAgreed() {
        TinkerBaseApplication.current?.agreePrivacyAgreement()
    }
}
