/*
 * Writes the JSON body for one page of the user's equity orders. It uses the values that
 * RefundRequester.requestEquityPage computed and signed before building it. Each instance serves a
 * single request and its fields are final.
 */
package app.vip.request;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EquityPageParamsFiller extends Lambda implements Function1 {
    public final long timestamp;
    public final String signature;
    public final String appId;
    public final String userId;
    public final int page;
    public final int pageSize;
    public final String equityName;

    public EquityPageParamsFiller(long timestamp, String signature, String appId, String userId, int page, int pageSize, String equityName) {
        super(1);
        this.timestamp = timestamp;
        this.signature = signature;
        this.appId = appId;
        this.userId = userId;
        this.page = page;
        this.pageSize = pageSize;
        this.equityName = equityName;
    }

    public final void fillPageParams(JSONObject it) {
        try {
            // equityId is always sent empty, which matches the empty equityId entry in the signed
            // map.
            it.put("equityId", "");
            it.put("timestamp", this.timestamp);
            it.put("signature", this.signature);
            it.put("appId", this.appId);
            it.put("userId", this.userId);
            it.put("page", this.page);
            it.put("pageSize", this.pageSize);
            // equityName is the one field here that is not in the signed map. Under org.json, a
            // null value leaves the key out instead of writing null.
            it.put("equityName", this.equityName);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object o) {
        fillPageParams((JSONObject) o);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
