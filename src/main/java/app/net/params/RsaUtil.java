/*
 * Encrypts and decrypts text with an RSA public key supplied as Base64 X.509 data, producing
 * Base64 ciphertext or decoded plaintext.
 */
package app.net.params;

import android.util.Base64;

import app.ai.picture.MatrixConfig;
import app.util.CryptoUtils;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA utils.
 */
public class RsaUtil {

    /**
     * Returns null for a null key and for any failure, such as bad Base64, a key that is not RSA
     * or input too long for the cipher. The plaintext bytes use the platform default charset.
     */
    public static String encryptRsa(String keyValue, String key) {
        //公钥加密
        if (null != key) {
            try {
                KeyFactory factory = KeyFactory.getInstance(MatrixConfig.getMatrixValue(""));
                byte[] content = Base64.decode(key, Base64.DEFAULT);
                X509EncodedKeySpec spec = new X509EncodedKeySpec(content);
                RSAPublicKey pubKey = (RSAPublicKey) factory.generatePublic(spec);
                Cipher cipher = Cipher.getInstance(MatrixConfig.getMatrixValue(""));
                cipher.init(Cipher.ENCRYPT_MODE, pubKey);
                return CryptoUtils.base64Encode(cipher.doFinal(keyValue.getBytes()));

            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Decrypts with the public key, so it recovers text produced with the matching private key,
     * which is how extractSignedValues checks signatures. keyValue is Base64 ciphertext, and any
     * failure yields null.
     */
    public static String decryptRsa(String keyValue, String key) {
        //公钥解密
        if (null != key) {
            try {
                byte[] decode = Base64.decode(keyValue, Base64.DEFAULT);
                KeyFactory factory = KeyFactory.getInstance(MatrixConfig.getMatrixValue(""));
                byte[] content = Base64.decode(key, Base64.DEFAULT);
                X509EncodedKeySpec spec = new X509EncodedKeySpec(content);
                RSAPublicKey pubKey = (RSAPublicKey) factory.generatePublic(spec);
                Cipher cipher = Cipher.getInstance(MatrixConfig.getMatrixValue(""));
                cipher.init(Cipher.DECRYPT_MODE, pubKey);
                byte[] source = cipher.doFinal(decode);
                return new String(source, MatrixConfig.getMatrixValue(""));
            } catch (Exception e) {
            }
        }
        return null;
    }
}
