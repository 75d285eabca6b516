/*
 * Computes a CRC32 checksum of a byte array; a real CRC32 is never negative, so failure is
 * reported as -1.
 */
package app.net.params;

import java.util.zip.CRC32;

/**
 * CRC32 utils.
 */
/**
 * @category 校验码相关工具
 */
public class Crc32Util {

    public static long crc32(byte src[]) {
        try {
            CRC32 cr = new CRC32();
            cr.update(src);
            return cr.getValue();
        } catch (Exception e) {
        }
        return -1;
    }
}
