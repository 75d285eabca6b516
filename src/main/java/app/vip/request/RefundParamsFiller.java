/*
 * Writes the JSON body of a refund request. It holds the timestamp, signature and appId signed by
 * RefundRequester.requestRefund, order details from vipOrder, and the contact and reason values
 * passed in. Each instance belongs to a single request.
 */
package app.vip.request;

import com.brilaria.lazyprofit.bean.VipOrder;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefundParamsFiller extends Lambda implements Function1 {
    public final long timestamp;
    public final String signature;
    public final String appId;
    public final VipOrder vipOrder;
    public final String userName;
    public final String phone;
    public final String appName;
    public final int refundReason;
    public final String suggest;

    public RefundParamsFiller(long timestamp, String signature, String appId, VipOrder vipOrder, String userName, String phone, String appName, int refundReason, String suggest) {
        super(1);
        this.timestamp = timestamp;
        this.signature = signature;
        this.appId = appId;
        this.vipOrder = vipOrder;
        this.userName = userName;
        this.phone = phone;
        this.appName = appName;
        this.refundReason = refundReason;
        this.suggest = suggest;
    }

    public final void fillRefundParams(JSONObject it) {
        try {
            it.put("timestamp", this.timestamp);
            it.put("signature", this.signature);
            it.put("appId", this.appId);
            // vipOrder must be non-null. Its channel and order ids are read here at fill time.
            it.put("payChannelId", this.vipOrder.getChannelId());
            it.put("orderId", this.vipOrder.getOrderId());
            // The signature covers only timestamp, appId and userId. It does not cover the contact
            // fields, the order ids or refundReason, and userId itself is not written into this
            // body.
            it.put("userName", this.userName);
            it.put("phone", this.phone);
            it.put("appName", this.appName);
            it.put("refundReason", this.refundReason);
            // refundType is fixed at 6 for every refund built here, while refundReason is the
            // caller's code.
            it.put("refundType", 6);
            it.put("suggestOrComplaints", this.suggest);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object o) {
        fillRefundParams((JSONObject) o);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
