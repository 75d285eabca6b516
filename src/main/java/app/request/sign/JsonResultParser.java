/*
 * Parses a JSON response, records its code and message in inherited fields, and routes success to
 * parseBody and failure to an ApiException.
 */
package app.request.sign;

import android.content.Context;

import app.ai.picture.MatrixConfig;
import app.db.model.AccountEntry;
import app.net.http.ApiException;
import app.net.request.ConfigLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base request entry + code routing.
 */
public class JsonResultParser extends ConfigLoader<AccountEntry> {

    public JsonResultParser(Context context, int type) {
        super(context, type);
    }

    @Override
    public AccountEntry parse(boolean flag, String response)
            throws ApiException {
        if (response == null || response.isEmpty()) {
            throw new ApiException(-4115, MatrixConfig.getMatrixValue(""));
        } else {
            try {
                resultJson = new JSONObject(response);
                // A missing or non-numeric code defaults to -4112, which is treated like 0 as
                // success, so a body without a code is still parsed.
                resultCode = resultJson.optInt(MatrixConfig.getMatrixValue(""), -4112);
                resultMessage = resultJson.optString(MatrixConfig.getMatrixValue(""));
                if (resultCode == 0 || resultCode == -4112) {
                    return this.parseBody(response);
                }

                throw new ApiException(resultCode, resultMessage);
            } catch (JSONException e) {
                // Malformed JSON becomes the same -4115 code used for an empty response, with an
                // empty message.
                throw new ApiException(-4115, "");

            }
        }


    }
}
