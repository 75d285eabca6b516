/*
 * Computes a digest with a named MessageDigest algorithm, either over a whole byte array at once
 * or over a file streamed in 8 KiB chunks. An unknown algorithm or a read error gives null.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digests of bytes and files; null when the algorithm or the file cannot be read.
 */
public final class DigestUtil {

    private DigestUtil() {
    }

    public static byte[] digestBytes(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static byte[] digestFile(String algorithm, File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            int read;
            // Each fill hashes only the bytes actually read, so a short last chunk adds no stale
            // bytes left in the buffer. An empty file gives the digest of empty input.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return digest.digest();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
