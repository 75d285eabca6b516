/*
 * Callback that receives the VipState produced by a payment.
 */
package app.pay.api;

import app.iap.VipState;

public interface PayListener {
    void onPayResult(VipState vipState);
}
