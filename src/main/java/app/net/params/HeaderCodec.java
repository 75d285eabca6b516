/*
 * Builds a signed header from account credentials and reads signed session values back from
 * response headers. encodeParams and buildHeader both end in buildSignedHeader, which XORs the
 * CRC32 of the body with that of the token, joins the result with a hash of the app id,
 * RSA-encrypts it using the secret as a public key, and URL-encodes the parts into one string.
 * extractSession and extractSignedValues split each matching header value through parseKeyValues,
 * reset the default cookie handler and URL-decode the data. extractSignedValues also verifies the
 * signature through splitSigned.
 */
package app.net.params;

import android.content.Context;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;
import app.db.error.DbException;
import app.db.model.AccountEntry;
import app.util.Hashes;

import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * Header codec.
 */
public class HeaderCodec {

    /**
     * Map keys for parsed header values, loaded from MatrixConfig when the class loads; KEY_PREFIX
     * also begins the string buildSignedHeader returns.
     */
    public static final String KEY_SIGNATURE = MatrixConfig.getMatrixValue("");

    public static final String KEY_DATA = MatrixConfig.getMatrixValue("");

    public static final String KEY_TIMESTAMP = MatrixConfig.getMatrixValue("");

    public static final String KEY_PREFIX = MatrixConfig.getMatrixValue("");

    /**
     * When isParamsEncode is true the text is URL-decoded before signing; if the charset is
     * rejected, the original text is signed instead. getBytes below uses the platform default
     * charset.
     */
    public static String encodeParams(Context context, String secret, String appId, String token, String paramsStr,
                                      boolean isParamsEncode)
            throws DbException {
        String params = paramsStr;
        if (isParamsEncode) {
            try {
                params = URLDecoder.decode(paramsStr, MatrixConfig.getMatrixValue(""));
            } catch (UnsupportedEncodingException uee) {
            }
        }
        return buildSignedHeader(context, secret, appId, token, params.getBytes());
    }

    /**
     * Returns null when the app id or token is empty or when encryption fails, and throws
     * DbException only when a checksum or the app id hash cannot be computed.
     */
    public static String buildSignedHeader(Context context,
                                           String secret, String appId, String token, byte[] paramsByteArray)
            throws DbException {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(token)) {
            return null;
        }
        // forming signed paramsByteArray
        long crc32CodeOfParams = Crc32Util.crc32(paramsByteArray);
        // Crc32Util returns -1 only on failure, so any negative value means the body could not be
        // checksummed.
        if (crc32CodeOfParams < 0) {
            throw new DbException(MatrixConfig.getMatrixValue(""));
        }

        String sha256OfAppId = Hashes.hashString(appId);
        if (null == sha256OfAppId) {
            throw new DbException(MatrixConfig.getMatrixValue(""));
        }

        long crc32CodeOfToken = Crc32Util.crc32(token.getBytes());
        if (crc32CodeOfToken < 0) {
            throw new DbException(MatrixConfig.getMatrixValue(""));
        }

        // Both CRCs fit in 32 bits, so the XOR does too: 0x0F ^ 0xF0 is 255, which is appended as
        // the text "255".
        long checkSum = (crc32CodeOfParams ^ crc32CodeOfToken);
        // RsaUtil treats the secret as a Base64 X.509 public key; a null result means the key or
        // the cipher failed.
        String signedBody = RsaUtil
                .encryptRsa(MatrixConfig.getMatrixValue("").concat("" + checkSum).concat(MatrixConfig.getMatrixValue("")).concat(sha256OfAppId), secret);
        if (signedBody == null) {
            return null;
        }
        try {
            // URL-encoding turns characters such as '+', '/' and '=' from the Base64 signature
            // into percent escapes.
            String encodedKey = URLEncoder.encode(appId, MatrixConfig.getMatrixValue(""));
            String encodedSignature = URLEncoder.encode(signedBody, MatrixConfig.getMatrixValue(""));
            if (TextUtils.isEmpty(encodedKey) || TextUtils.isEmpty(encodedSignature)) {
                return null;
            }
            // The app id comes before the signature, and each is preceded by configured pieces;
            // anything that reads this string must split it in this order.
            return KEY_PREFIX + MatrixConfig.getMatrixValue("") + encodedKey + MatrixConfig.getMatrixValue("") +
                    MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("") + encodedSignature;
        } catch (UnsupportedEncodingException uee) {
            return null;
        }
    }

    /**
     * Credentials come through ResultFields, so only type 1 entries qualify; a missing account or
     * any empty credential raises DbException instead of returning null. The body is encoded with
     * a configured charset, not the platform default that encodeParams uses.
     */
    public static String buildHeader(Context context, AccountEntry userInfo, String body)
            throws DbException {
        if (null == userInfo) {
            throw new DbException(MatrixConfig.getMatrixValue(""));
        }
        String appId = ResultFields.appIdOf(userInfo);
        String secret = ResultFields.secretOf(userInfo);
        String token = ResultFields.tokenOf(userInfo);
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(secret) || TextUtils.isEmpty(token)) {
            throw new DbException(MatrixConfig.getMatrixValue(""));
        }
        String header = buildSignedHeader(context, secret, appId, token,
                body.getBytes(Charset.forName(MatrixConfig.getMatrixValue(""))));
        return header;
    }

    /**
     * Keeps only KEY_DATA, with a later header overwriting an earlier one, then URL-decodes it.
     * Returns null when no data was found or decoding fails, so a returned map holds exactly one
     * entry.
     */
    public static Map<String, String> extractSession(Headers headers) {
        HashMap<String, String> responseTypes = new HashMap<String, String>();
        //解析session 等配置信息
        if (null != headers) {
            List<String> setCookies = headers.values(MatrixConfig.getMatrixValue(""));
            if (null != setCookies) {
                for (String setCookie : setCookies) {
                    if (TextUtils.isEmpty(setCookie)) {
                        continue;
                    }
                    Map<String, String> cookies = parseKeyValues(setCookie);
                    String cookieData = cookies.get(KEY_DATA);
                    if (!TextUtils.isEmpty(cookieData)) {
                        responseTypes.put(KEY_DATA, cookieData);
                    }
                }
            }
        }

        //重置cookie
        CookieManager cookieManager = new CookieManager();
        // This runs on every call, even for null headers: a fresh CookieManager becomes the
        // process-wide default handler, and its store is emptied.
        CookieHandler.setDefault(cookieManager);
        CookieStore mCookieStore = cookieManager.getCookieStore();
        mCookieStore.removeAll();

        String data = responseTypes.get(KEY_DATA);
        if (data != null) {
            String charsetName = MatrixConfig.getMatrixValue("");
            try {
                String decodedData = URLDecoder.decode(data, charsetName);
                responseTypes.put(KEY_DATA, decodedData);
                return responseTypes;
            } catch (UnsupportedEncodingException e) {
                return null;
            }
        }
        return null;
    }

    //解析header 等配置信息
    //解析session
    //解析signBodyStr，校正签名回来的数据
    public static Map<String, String> extractSignedValues(Headers headers, String publicKey) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (null != headers) {
            List<String> setCookies = headers.values(MatrixConfig.getMatrixValue(""));
            //解析header 等配置信息
            if (null != setCookies) {
                for (String setCookie : setCookies) {
                    if (TextUtils.isEmpty(setCookie)) {
                        continue;
                    }
                    Map<String, String> cookies = parseKeyValues(setCookie);
                    String cookieKey = cookies.get(KEY_PREFIX);
                    String cookieSignature = cookies.get(KEY_SIGNATURE);
                    String cookieData = cookies.get(KEY_DATA);
                    if (!TextUtils.isEmpty(cookieKey)) {
                        map.put(KEY_PREFIX, cookieKey);
                    }
                    if (!TextUtils.isEmpty(cookieSignature)) {
                        map.put(KEY_SIGNATURE, cookieSignature);
                    }
                    if (!TextUtils.isEmpty(cookieData)) {
                        map.put(KEY_DATA, cookieData);
                    }
                }
            }
        }

        //重置cookie
        CookieManager cookieManager = new CookieManager();
        CookieHandler.setDefault(cookieManager);
        CookieStore mCookieStore = cookieManager.getCookieStore();
        mCookieStore.removeAll();
        //解析session
        String sign = map.get(KEY_SIGNATURE);
        String key = map.get(KEY_PREFIX);
        String data = map.get(KEY_DATA);
        if (data != null) {
            String charsetName = MatrixConfig.getMatrixValue("");
            try {
                String decodedData = URLDecoder.decode(data, charsetName);
                map.put(KEY_DATA, decodedData);
            } catch (UnsupportedEncodingException e) {

            }
        }
        if (map.get(KEY_PREFIX) == null || map.get(KEY_SIGNATURE) == null) {
            if (map.size() != 0) {
                return map;
            }
            return null;
        }
        try {
            // decryptRsa expects plain Base64 text, so the URL escaping is removed first;
            // splitSigned likewise decodes key itself.
            sign = URLDecoder.decode(sign, MatrixConfig.getMatrixValue(""));
            //公钥解密
            String decrypted = RsaUtil.decryptRsa(sign, publicKey);
            if (decrypted == null) {
                return null;
            }
            //解析signBodyStr，校正签名回来的数据
            String[] sign2KeyAndTime = splitSigned(decrypted, key);
            if (sign2KeyAndTime == null) {
                return null;
            }
            map.put(KEY_TIMESTAMP, sign2KeyAndTime[1]);
            String signedKey = sign2KeyAndTime[0];
            map.put(KEY_PREFIX, signedKey);
            return map;
        } catch (UnsupportedEncodingException e) {
        }
        return null;

    }

    /**
     * String.split treats the configured separator as a regular expression; at least two parts are
     * required, and any extra parts are ignored. The first part must equal the hash of the
     * URL-decoded signedBody and the second must be all digits. The result is that decoded value
     * plus the timestamp text, or null on any mismatch.
     */
    public static String[] splitSigned(String decryptRecipo, String signedBody) {
        String[] signBodyStr = decryptRecipo.split(MatrixConfig.getMatrixValue(""));
        if ((signBodyStr == null) || (signBodyStr.length < 2)) {
            return null;
        }
        String digitBody = signBodyStr[0];
        String signTime = signBodyStr[1];
        String signedValue;
        try {
            signedValue = URLDecoder.decode(signedBody, MatrixConfig.getMatrixValue(""));
        } catch (Exception e) {
            return null;
        }
        if (TextUtils.isEmpty(signedValue)) {
            return null;
        }
        String digitValue = Hashes.hashString(signedValue);
        if (digitBody.equals(digitValue) && TextUtils.isDigitsOnly(signTime)) {
            return (new String[]{signedValue, signTime});
        }
        return null;
    }

    /**
     * Any exception or empty input yields Collections.emptyMap(), which cannot be modified, so
     * callers must not write to the result. Among duplicate keys, the last one wins.
     */
    public static Map<String, String> parseKeyValues(String value) {
        if (TextUtils.isEmpty(value)) {
            return Collections.emptyMap();
        }
        try {
            String[] entries = value.split(MatrixConfig.getMatrixValue(""));
            Map<String, String> map = new HashMap<String, String>();
            for (int i = 0; i < entries.length; i++) {
                String entry = entries[i];
                if (TextUtils.isEmpty(entry)) {
                    continue;
                }
                // Only entries with exactly two parts are kept. A key followed by the separator
                // and nothing else yields one part, since String.split drops trailing empty
                // strings, so empty values are skipped.
                String[] kv = entry.split(MatrixConfig.getMatrixValue(""));
                if ((null != kv) && (2 == kv.length)) {
                    map.put(kv[0], kv[1]);
                }
            }
            return map;
        } catch (Exception e) {
        }
        return Collections.emptyMap();
    }
}
