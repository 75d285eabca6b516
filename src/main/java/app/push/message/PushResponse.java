/*
 * Parses a server response from JSON into a PushResponse that keeps only the integer code, because
 * the message, data and extra setters discard their values.
 */
package app.push.message;

import org.json.JSONException;
import org.json.JSONObject;

import app.ai.picture.MatrixConfig;

public class PushResponse {
    public int code;

    /**
     * Malformed JSON is caught and yields null; a missing code key gives 0 through optInt.
     */
    public static PushResponse fromJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The string values are still extracted and handed to the setters, but nothing stores
            // them.
            String message = (String) jsonObject.opt(MatrixConfig.getMatrixValue(""));
            String data = (String) jsonObject.opt(MatrixConfig.getMatrixValue(""));
            int code = jsonObject.optInt(MatrixConfig.getMatrixValue(""));
            String extras = (String) jsonObject.opt(MatrixConfig.getMatrixValue(""));
            PushResponse response = new PushResponse();
            response.setMessage(message);
            response.setData(data);
            response.setExtra(extras);
            response.setCode(code);

            return response;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    // These setters ignore their argument.
    public void setMessage(String message) { }
    public void setData(String data) { }
    public void setExtra(String extra) { }
}
