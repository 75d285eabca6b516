/*
 * Contract for listing equities, buying one good on a channel and listing all of a user's
 * equities.
 */
package app.vip.request;

import java.util.List;

import org.json.JSONArray;

import app.equity.Equity;
import app.equity.GoodAndType;

public interface PayRequester {
    JSONArray fetchEquities();

    String buyGood(GoodAndType goodType, String str);

    List<Equity> fetchAllEquities();
}
