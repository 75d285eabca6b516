/*
 * Parses a JSON envelope with the same status checks as JsonResponseParser and reports failures to
 * the account storage, but returns one string field of the envelope itself instead of passing the
 * text to a subclass.
 */
package app.net.http;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.AccountSdk;
import app.ai.picture.MatrixConfig;
import net.rentarex.builder.ResponseParser;

public class StringResponseParser implements ResponseParser<String> {

    public Context appContext;

    public JSONObject json;
    public int statusCode;
    public String statusMessage;

    public StringResponseParser(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Inside parse, json is already set, so this returns that field's text, or an empty string
     * when the field is absent; the raw data comes back only while json is null.
     */
    public String extractData(String data) throws ApiException {
        return json != null ? json.optString(MatrixConfig.getMatrixValue("")) : data;
    }

    @Override
    public String parse(boolean withCode, String data) throws ApiException {
        if (data == null || data.isEmpty()) {
            throw new ApiException(-4115, MatrixConfig.getMatrixValue(""));
        }
        try {
            json = new JSONObject(data);
            // The status defaults to -4112 when the field is absent or not convertible to an int.
            // 0 and -4112 pass; any other value is reported to the account storage and thrown.
            this.statusCode = json.optInt(MatrixConfig.getMatrixValue(""), -4112);
            this.statusMessage = json.optString(MatrixConfig.getMatrixValue(""));

            if (statusCode == 0 || statusCode == -4112) {
                //OK
            } else {
                if (AccountSdk.getStorage() != null) {
                    AccountSdk.getStorage().onFailure(appContext, statusCode, statusMessage);
                }
                throw new ApiException(statusCode, statusMessage);
            }
        } catch (JSONException e) {
            // Non-JSON text becomes -4115 with an empty message, while null or empty input carries
            // a message from MatrixConfig.
            throw new ApiException(-4115, "");
        }
        return extractData(data);
    }

}
