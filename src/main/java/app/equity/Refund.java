/*
 * Immutable record of a refund outcome for one order: the order id, whether it succeeded, a
 * timestamp and a signature string. equals and hashCode are value-based over all four fields.
 */
package app.equity;

import kotlin.jvm.internal.Intrinsics;

public final class Refund {
    public final String orderId;
    public final boolean refundResult;
    public final long timestamp;
    public final String signature;

    /**
     * orderId and signature must be non-null. timestamp is stored as given, with no unit
     * conversion.
     */
    public Refund(String orderId, boolean refundResult, long timestamp, String signature) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.orderId = orderId;
        this.refundResult = refundResult;
        this.timestamp = timestamp;
        this.signature = signature;
    }

    public final boolean isRefundResult() {
        return this.refundResult;
    }

    public int hashCode() {
        int hashCode = this.orderId.hashCode();
        // The boolean contributes 1 when true and 0 when false. With orderId hash h, a true
        // result, timestamp t and signature hash s, the result is
        // ((h*31+1)*31+Long.hashCode(t))*31+s.
        boolean z = this.refundResult;
        int i = 1;
        if (z){
            i=1;
        }else{
            i=z?1:0;
        }
        return (((((hashCode * 31) +   i) * 31) + Long.hashCode(this.timestamp)) * 31)
                + this.signature.hashCode();
    }

    public boolean equals(Object obj) {
        boolean z2 = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refund)) {
            return false;
        }
        Refund refund = (Refund) obj;
        if (Intrinsics.areEqual(this.orderId, refund.orderId)
                && this.refundResult == refund.refundResult
                && this.timestamp == refund.timestamp
                && Intrinsics.areEqual(this.signature, refund.signature)) {
            z2 = true;
        }
        if (!z2) {
            return false;
        }
        return z2;
    }

    public String toString() {
        return "Refund(orderId=" + this.orderId + ", refundResult=" + this.refundResult + ", timestamp=" + this.timestamp + ", signature=" + this.signature + ')';
    }
}
