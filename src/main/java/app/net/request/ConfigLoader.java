/*
 * Turns a sign-in response into an AccountEntry in two steps. parse checks the envelope and keeps
 * the parsed object, code and message in public fields. parseBody then maps the data member, or
 * the whole object when there is none, with Gson and writes type into the entry's state. The
 * fields hold the last response parsed.
 */
package app.net.request;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import app.ai.picture.MatrixConfig;
import app.db.model.AccountEntry;
import app.net.http.ApiException;
import net.rentarex.builder.ResponseParser;

/**
 * Parses a sign-in response into the account it returns; the account's state is the login type
 * it was signed in with.
 */
public class ConfigLoader<T> implements ResponseParser<T> {

    public Context appContext;
    public int type;
    public JSONObject resultJson;
    public int resultCode;
    public String resultMessage;

    public ConfigLoader(Context context, int type) {
        this.appContext = context.getApplicationContext();
        this.type = type;
    }

    @Override
    public T parse(boolean withCode, String response) throws ApiException {
        if (response == null || response.isEmpty()) {
            throw new ApiException(-4115, MatrixConfig.getMatrixValue(""));
        }
        try {
            resultJson = new JSONObject(response);
        } catch (JSONException e) {
            throw new ApiException(-4115, "");
        }
        // A missing status member yields -4112, which counts as success just like 0; any other
        // code becomes an ApiException carrying the server's message.
        resultCode = resultJson.optInt(MatrixConfig.getMatrixValue(""), -4112);
        resultMessage = resultJson.optString(MatrixConfig.getMatrixValue(""));
        if (resultCode != 0 && resultCode != -4112) {
            throw new ApiException(resultCode, resultMessage);
        }
        return parseBody(response);
    }

    @SuppressWarnings("unchecked")
    public T parseBody(String response) throws ApiException {
        try {
            // Reuses the object that parse stored; without it, the text is parsed here.
            JSONObject json = resultJson != null ? resultJson : new JSONObject(response);
            JSONObject data = json.optJSONObject(MatrixConfig.getMatrixValue(""));
            AccountEntry entry = new Gson().fromJson((data != null ? data : json).toString(), AccountEntry.class);
            if (entry == null) {
                throw new ApiException(-4115, "");
            }
            entry.state = type;
            return (T) entry;
        } catch (JSONException | RuntimeException e) {
            throw new ApiException(-4115, "");
        }
    }
}
