/*
 * Transforms a request body step by step. Each method replaces data with its output and returns
 * this so steps chain, as HttpManager does with deflate().prefixLength() for method 1 and
 * wrapWithKey(5, 94) for method 2. getData returns whatever the last step left. Errors go to
 * logError, and the step keeps any partial output.
 */
package app.net;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import app.net.http2.StreamUtils;

public class PayloadEncoder {

    /**
     * 待处理的byte数据
     */
    public byte[] data;

    public PayloadEncoder(byte[] data) {
        this.data = data;
    }

    /**
     * 在数据头部加入type(1字节) + len(4字节) + CRC32(4字节)，并对data逐字节异或加密
     *
     * @param type 写入头部的类型字节
     * @param remix 对data逐字节异或使用的mask
     */
    public PayloadEncoder wrapWithKey(final int type, final int remix) {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(outputStream);
        try {
            out.write(type);// 1 byte
            final int len = data.length;
            out.writeInt(len);// 4bytes
            for (int i = 0; i < len; i++) {//把发送出去的数据做个简单加密
                // The mask is applied to the caller's array in place before the CRC, so the
                // checksum covers the masked bytes. 0x41 ^ 94 gives 0x1F, and applying 94 again
                // restores 0x41.
                data[i] = (byte) (data[i] ^ remix);
            }

            final CRC32 crc = new CRC32();
            crc.update(data);
            out.writeInt((int) crc.getValue());

            out.write(data);
            out.flush();
        } catch (final Exception e) {
            logError(e);
        } finally {
            StreamUtils.closeOutputStream(outputStream);
            StreamUtils.closeOutputStream(out);
        }

        // Closing a ByteArrayOutputStream has no effect, so its bytes are still readable after the
        // finally block.
        data = outputStream.toByteArray();
        return this;
    }

    /**
     * 用raw deflate压缩数据
     */
    public PayloadEncoder deflate() {
        // nowrap true writes raw deflate with no zlib header or checksum, the form
        // CompressionUtils.inflate reads.
        final Deflater compacter = new Deflater(Deflater.BEST_COMPRESSION, true);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final DeflaterOutputStream dos = new DeflaterOutputStream(out, compacter);
        try {
            // 把压缩后的数据写入内存
            dos.write(data);
        } catch (final Exception e) {
            logError(e);
        }
        try {
            dos.finish();
            dos.flush();
        } catch (final IOException e) {
            logError(e);
        } finally {
            StreamUtils.closeOutputStream(dos);
            StreamUtils.closeOutputStream(out);
            // Needed because DeflaterOutputStream does not end a Deflater it was handed.
            compacter.end();// 释放Deflater的本地资源
        }
        data = out.toByteArray();
        return this;
    }

    /**
     * 在数据头部加入2字节的data长度
     */
    public PayloadEncoder prefixLength() {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(outputStream);
        try {
            // Writes a big-endian 16-bit length. Sizes of 65536 or more keep only the low 16 bits,
            // so 70000 is written as 4464.
            out.writeShort(data.length & 0xffff);
            out.write(data);
            out.flush();
        } catch (final Exception e) {
            logError(e);
        } finally {
            StreamUtils.closeOutputStream(outputStream);
            StreamUtils.closeOutputStream(out);
        }

        data = outputStream.toByteArray();
        return this;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Has an empty body, so failures in the steps above are dropped.
     */
    public static void logError(final Throwable tr) {
    }
}
