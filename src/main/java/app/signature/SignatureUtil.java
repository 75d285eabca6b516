/*
 * Builds one signature string from a parameter map and a key read from the IAP config, all through
 * a single companion method.
 */
package app.signature;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import app.iap.IapModule;

/**
 * Signs the VIP request parameters: the MD5 (lower-case hex) of the parameters sorted by key as
 * "k=v" joined by "&", followed by the app's private key from the IAP config.
 */
public final class SignatureUtil {
    public static final SignatureCompanion Companion = new SignatureCompanion();

    private SignatureUtil() {
    }

    public static final class SignatureCompanion {
        public final String sign(Map<String, String> params) {
            StringBuilder text = new StringBuilder();
            // The TreeMap copy sorts the keys, so {b=2, a=1} always becomes a=1&b=2 whatever order
            // the caller's map has; a null key makes TreeMap throw.
            for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
                if (text.length() > 0) {
                    text.append('&');
                }
                // A null value gives an empty value, written as k=.
                text.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
            }
            // The config's getAppVersion() answers the private_key resource.
            String key = IapModule.companion.getConfig().getAppVersion();
            // The key follows the last pair with no separator, so the text is a=1&b=2 followed
            // directly by the key.
            text.append(key == null ? "" : key);
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    // Masking with 0xff and using %02x gives two lower-case digits per byte, which
                    // makes 32 characters for MD5's 16 bytes.
                    hex.append(String.format("%02x", b & 0xff));
                }
                return hex.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
