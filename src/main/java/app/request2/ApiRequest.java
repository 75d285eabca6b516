/*
 * Builds one API call whose body is a JSON object of identifying fields, encrypted with
 * CryptoUtils.desEncrypt, then Base64- and URL-encoded and turned into bytes. The full constructor
 * stores its values directly. The two shorter ones fill platform from ConfigHelper, the deviceId
 * and version slots from config values, and the URL from a session id plus a config suffix.
 * BaseRequest then compresses these bytes with the Codec named by getEncryptionKey when that key
 * is non-empty.
 */
package app.request2;

import android.content.Context;

import app.http.SignatureHelper;
import app.listener2.ErrorListener;
import app.listener2.JsonResponse;
import app.listener2.ResultListener;

import app.core.AppContext;
import app.util.CryptoUtils;
import app.util.Hashes;

import app.ai.picture.MatrixConfig;
import app.report5.ConfigHelper;
import app.report5.ReportConfig;
import app.report5.ReportManager;
import app.report5.ReportUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest extends JsonRequest {

    public String token = null;
    public int platform = 0;
    public String deviceId = null;
    public String signature = null;
    public String version = null;

    /**
     * serverName is stored in signature and sign in token; token and deviceId are also copied into
     * the extras Bundle under config-named keys. BaseRequest does not store the method value of 1,
     * and HttpManager always posts.
     */
    public ApiRequest(Context context, String serverName,
                      String sign,
                      int platform,
                      String deviceId,
                      String version,
                      String url,
                      ResultListener<JsonResponse> listener,
                      ErrorListener errorListener) {
        super(context, 1, url, listener, errorListener);
        this.token = sign;
        this.platform = platform;
        this.signature = serverName;
        this.deviceId = deviceId;
        this.version = version;
        this.getExtras().putString(MatrixConfig.getMatrixValue(""), this.token);
        this.getExtras().putString(MatrixConfig.getMatrixValue(""), this.deviceId);
    }

    public ApiRequest(Context context, String serverName,
                      String sign,
                      ResultListener<JsonResponse> listener,
                      ErrorListener errorListener) {
        this(   context, serverName,
                sign,
                ConfigHelper.getConfigValue(),
                MatrixConfig.getMatrixValue(""),
                MatrixConfig.getMatrixValue(""),
                ReportUtils.buildSessionId() + MatrixConfig.getMatrixValue(""),
                listener, errorListener
        );
    }

    /**
     * Same as the shorter constructor, except that the deviceId slot is filled by
     * selectEndpoint(fromReport).
     */
    public ApiRequest(Context context, String serverName,
                      String sign,
                      ResultListener<JsonResponse> listener,
                      ErrorListener errorListener, boolean fromReport) {
        this(   context, serverName,
                sign,
                ConfigHelper.getConfigValue(),
                selectEndpoint(fromReport),
                MatrixConfig.getMatrixValue(""),
                ReportUtils.buildSessionId() + MatrixConfig.getMatrixValue(""),
                listener, errorListener
        );
    }

    /**
     * Looks up one of two config values, chosen by fromReport.
     */
    public static String selectEndpoint(boolean fromReport){
        return MatrixConfig.getMatrixValue(fromReport ? "" : "");
    }

    @Override
    public byte[] getBody() {
        JSONObject object = new JSONObject();
        ReportConfig config = ReportManager.getConfig();
        try {
            object.put(MatrixConfig.getMatrixValue(""), this.token);
            object.put(MatrixConfig.getMatrixValue(""), platform + "");
            object.put(MatrixConfig.getMatrixValue(""), this.deviceId);
            object.put(MatrixConfig.getMatrixValue(""), this.version);
            object.putOpt(MatrixConfig.getMatrixValue(""), this.signature);
            // getStartTime stamps the time of its first call, so a request object sent twice
            // carries the same start time.
            object.put(MatrixConfig.getMatrixValue(""), this.getStartTime());
            object.put(MatrixConfig.getMatrixValue(""), SignatureHelper.buildSignature(AppContext.getContext(), String.valueOf(config.getChannelId())));
        } catch (JSONException e) {
            //pass
        }

        // The JSON text is encrypted with Hashes.emptyHash() as key, then Base64-encoded and
        // URL-encoded with a charset name from config; an unsupported charset leaves an empty
        // string.
        String sg = CryptoUtils.desEncrypt(object.toString(), Hashes.emptyHash());
        sg = CryptoUtils.base64Encode(sg);
        String encodeStr;
        try {
            encodeStr = URLEncoder.encode(sg, MatrixConfig.getMatrixValue(""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodeStr = "";
        }

        byte[] sig = null;
        try {
            // If converting to the request charset fails, the body falls back to the bytes of a
            // config value in the platform default charset.
            sig = encodeStr.getBytes(this.getCharset());
        } catch (Exception e) {
            //pass
        }
        if (sig == null) {
            return MatrixConfig.getMatrixValue("").getBytes();
        }
        return sig;
    }

    @Override
    public String getEncryptionKey() {
        return MatrixConfig.getMatrixValue("");
    }

}
