/*
 * Three helpers drain an InputStream into a byte array: gunzip decompresses gzip, readAll copies
 * bytes unchanged, and inflate decompresses raw deflate as text. HttpManager picks one of them by
 * request method. Each returns null when an exception occurs, because body is assigned only after
 * the stream has been fully read.
 */
package app.net;

import app.ai.picture.MatrixConfig;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.net.http2.StreamUtils;

public class CompressionUtils {

    public static byte[] gunzip(InputStream in) {
        ByteArrayOutputStream bos = null;
        GZIPInputStream gis = null;
        byte[] body = null;
        try {
            final byte[] buffer = new byte[1024];
            int len;
            gis = new GZIPInputStream(in);
            // available() only sets the starting capacity; the buffer grows as needed. Closing gis
            // in finally also closes the caller's stream.
            bos = new ByteArrayOutputStream(gis.available());

            while ((len = gis.read(buffer, 0, buffer.length)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
            body = bos.toByteArray();

        } catch (final Exception e) {

        } finally {
            StreamUtils.closeInputStream(gis);
            StreamUtils.closeOutputStream(bos);
        }
        return body;
    }

    // 把流中的数据转换成byte数组
    public static byte[] readAll(final InputStream inStream) {
        ByteArrayOutputStream bout = null;
        byte[] body = null;
        try {
            // The capacity from available() is only a starting size. The 8000-byte buffer is
            // copied until read returns 0 or less.
            bout = new ByteArrayOutputStream(inStream.available());
            byte[] buff = new byte[8000];
            int read;
            while ((read = inStream.read(buff)) > 0) {
                bout.write(buff, 0, read);
            }
            bout.flush();
            body = bout.toByteArray();
        } catch (final Exception e) {

        } finally {
            StreamUtils.closeQuietly(null);
            StreamUtils.closeQuietly(null);
            StreamUtils.closeOutputStream(bout);
        }
        return body;
    }

    public static byte[] inflate(InputStream in) {
        InflaterInputStream iin = null;
        BufferedReader buf = null;
        byte[] body = null;
        try {

            // Inflater的nowrap设为true：数据为不带zlib头和校验的raw deflate格式
            iin = new InflaterInputStream(in, new Inflater(true));
            StringBuilder sb = new StringBuilder();
            String line;
            // Decodes with the platform default charset, and readLine drops every line terminator,
            // so multi-line content comes back joined. The text is then re-encoded with the
            // charset named by MatrixConfig.
            buf = new BufferedReader(new InputStreamReader(iin));
            while ((line = buf.readLine()) != null) {
                sb.append(line);
            }

            body = sb.toString().getBytes(MatrixConfig.getMatrixValue(""));

        } catch (Exception e) {

        } finally {
            StreamUtils.closeQuietly(null);
            StreamUtils.closeInputStream(iin);
            StreamUtils.closeReader(buf);
        }
        return body;
    }

}
