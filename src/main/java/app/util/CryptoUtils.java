package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request encryption helpers: DES of a text with a key text, and Base64 of bytes or of a text.
 * The encrypted text carries the cipher bytes one char per byte (ISO-8859-1), so Base64 of it
 * gives the Base64 of the cipher bytes.
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    /** DES/ECB/PKCS5 of the UTF-8 text, keyed by the first 8 bytes of the key text; null on failure. */
    public static String desEncrypt(String text, String key) {
        if (text == null || key == null) {
            return null;
        }
        try {
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8);
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "DES"));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return new String(encrypted, StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            return null;
        }
    }

    public static String base64Encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String base64Encode(String text) {
        return text == null ? null : base64Encode(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
