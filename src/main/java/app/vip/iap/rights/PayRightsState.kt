/*
 * Holds the rights type in memory only; it starts at 0 in every process.
 */
package app.vip.iap.rights

/**
 * Whom the bought rights belong to. 0: the account that buys them, so a buyer who is not signed
 * in is sent to sign in after paying; 1: this device.
 */
object PayRightsState {
    var rightsType: Int = 0
}
