package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Hex digests: SHA-256 of strings, MD5 of files (the patch md5 check).
 */
public final class Hashes {

    public static String hashString(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
            return HexUtil.toHex(bytes);
        } catch (Exception e) {
            return "";
        }
    }

    public static String emptyHash() {
        return hashString("");
    }

    public static String hashFile(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, count);
            }
            return HexUtil.toHex(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }
}
