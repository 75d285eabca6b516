/*
 * Holds one byte array and rewrites it through chainable steps: each step builds its output in a
 * ByteArrayOutputStream, replaces data with it and returns this. That is how encodeBody can write
 * compress().prefixLength() and then read the result with toBytes. The constructor keeps the
 * caller's array without copying, so encodeFrame's masking also changes that array.
 */
package app.net.http2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;


public class PayloadCodec {

    public byte[] data;

    public PayloadCodec(byte[] data) {
        this.data = data;
    }

    public static void logError(Throwable error){

    }

    // Writes the frame type, the length, the CRC32 of the XOR-masked data and then the masked data.
    public PayloadCodec encodeFrame(int frameType, int encrypt) {
        ByteArrayOutputStream outStream = null;
        DataOutputStream dataStream = null;
        try {
            outStream = new ByteArrayOutputStream();
            dataStream = new DataOutputStream(outStream);
            // Layout is 1 byte of type, a 4-byte big-endian length, a 4-byte CRC, then the bytes,
            // so 3 input bytes give a 12-byte frame. The length is the byte count and the CRC
            // covers the masked bytes.
            dataStream.write(frameType);
            int length = data.length;
            dataStream.writeInt(length);
            int end = length;
            for (int i = 0; i < end; i++) {
                byte thisValue = data[i];
                thisValue ^= encrypt;
                data[i] = thisValue;
            }
            CRC32 crc = new CRC32();
            crc.update(data);
            int crcValue  = (int)crc.getValue();
            dataStream.writeInt(crcValue);
            dataStream.write(data);
            dataStream.flush();

        } catch (Exception ex) {
            logError(ex);
        } finally {
            StreamUtils.closeOutput(outStream);
            StreamUtils.closeOutput(dataStream);
        }
        data = outStream.toByteArray();
        return this;
    }

    public PayloadCodec compress(){
        // Level 9 with nowrap true gives raw deflate with no zlib header or checksum, the form
        // StreamUtils.readDeflate inflates.
        Deflater compressor = new Deflater(9, true);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        DeflaterOutputStream deflaterStream = new DeflaterOutputStream(outStream,  compressor);
        try {
            deflaterStream.write(data);
        } catch (Exception ex) {
            logError(ex);
        }

        try {
            // finish writes the final deflate block; without it, toByteArray would miss the tail
            // of the data.
            deflaterStream.finish();
            deflaterStream.flush();
        } catch (IOException ex) {
            logError(ex);
        } finally {
            StreamUtils.closeOutput(deflaterStream);
            StreamUtils.closeOutput(outStream);
            // Closing the stream does not release a Deflater the caller passed in, so it is ended
            // here to free its native memory.
            compressor.end();
        }
        data = outStream.toByteArray();
        return this;
    }

    public PayloadCodec prefixLength(){
        ByteArrayOutputStream outStream = null;
        DataOutputStream targetStream = null;
        try {
            outStream = new ByteArrayOutputStream();
            targetStream = new DataOutputStream(outStream);
            // Two big-endian bytes of the length taken mod 65536; for example 300 bytes gives 0x01
            // 0x2C, and 70000 bytes gives 4464.
            targetStream.writeShort(this.data.length & 0xFFFF);
            targetStream.write(this.data);
            targetStream.flush();
        } catch (Exception ex) {
            logError(ex);
        } finally {
            StreamUtils.closeOutput(outStream);
            StreamUtils.closeOutput(targetStream);
        }
        data = outStream.toByteArray();
        return this;
    }

    public byte[] toBytes(){
        return this.data;
    }
}
