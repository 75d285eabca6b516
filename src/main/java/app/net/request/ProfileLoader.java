/*
 * Builds the profile record from one string member of the inherited json when that is set,
 * otherwise from the raw data text, so an unparsed response reaches ParcelRecord whole.
 */
package app.net.request;

import android.content.Context;

import app.ai.picture.MatrixConfig;
import app.db.model.ParcelRecord;
import app.net.http.ApiException;
import app.net.http.JsonResponseParser;

/**
 * Parses the user-profile response into its record.
 */
public class ProfileLoader extends JsonResponseParser<ParcelRecord> {

    public ProfileLoader(Context context) {
        super(context);
    }

    @Override
    public ParcelRecord parseBody(String data) throws ApiException {
        return new ParcelRecord(json != null ? json.optString(MatrixConfig.getMatrixValue("")) : data);
    }
}
