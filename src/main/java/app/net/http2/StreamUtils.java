/*
 * Reads whole input streams into byte arrays, either as they are, gunzipped or raw-inflated, and
 * closes streams while swallowing errors. Each read method returns null instead of throwing when
 * reading fails, so callers such as HttpHelper.readBody must handle a null result. The close
 * helpers all funnel into closeQuietly, and closeOutput flushes first.
 */
package app.net.http2;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class StreamUtils {

    public static byte[] readGzip(InputStream stream) {
        ByteArrayOutputStream output = null;
        byte[] finalData = null;
        GZIPInputStream gzipInputStream = null;
        try {
            gzipInputStream = new GZIPInputStream(stream);
            // available only sizes the initial buffer; the array grows as more data is copied.
            output = new ByteArrayOutputStream(gzipInputStream.available());
            byte[] buffer = new byte[1024];
            int len;
            // Copies 1024 bytes at a time until end of stream; any exception, such as a missing
            // gzip header, ends in a null return.
            while ((len = gzipInputStream.read(buffer, 0, 1024)) != -1) {
                output.write(buffer, 0, len);
            }
            output.flush();
            finalData = output.toByteArray();

        } catch (Exception e) {
        } finally {
            // Closing the gzip stream also closes the stream it wraps.
            closeInput(gzipInputStream);
            closeOutput(output);
        }
        return finalData;
    }

    public static byte[] readAll(InputStream stream) {
        byte[] result = null;
        ByteArrayOutputStream outputStream = null;
        try {
            outputStream = new ByteArrayOutputStream(stream.available());
            byte[] buffer = new byte[8000];
            int count = 0;
            // Copies in 8000-byte chunks; the loop stops at end of stream and also on a read that
            // returns 0.
            while ((count = stream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, count);
            }
            outputStream.flush();
            result = outputStream.toByteArray();
        } catch (Exception ex) {
            // On failure, any partial data is dropped and null is returned.
            result = null;
        } finally {
            closeQuietly(null);
            closeQuietly(null);
            closeOutput(outputStream);
        }
        return result;
    }

    // Inflates raw deflate data and joins its lines without separators.
    public static byte[] readDeflate(InputStream stream) {
        StringBuilder output = null;
        BufferedReader bufferedReader = null;
        InflaterInputStream inflaterInputStream = null;
        byte[] finalData = null;
        try {
            // Inflater(true) expects raw deflate data with no zlib header, which is what
            // PayloadCodec.compress writes.
            inflaterInputStream = new InflaterInputStream(stream, new Inflater(true));
            bufferedReader = new BufferedReader(new InputStreamReader(inflaterInputStream));
            output = new StringBuilder();
            String line;
            // readLine strips \n, \r and \r\n, so inflated text ab\ncd comes back as the bytes of
            // abcd.
            while ((line = bufferedReader.readLine()) != null) {
                output.append(line);
            }
            // The joined text is encoded again as UTF-8.
            byte[] midData = output.toString().getBytes("utf-8");
            finalData = midData;
        } catch (Exception ex) {
            finalData = null;
        } finally {
            closeQuietly(null);
            closeInput(inflaterInputStream);
            closeReader(bufferedReader);
        }
        return finalData;
    }

    /** Closes the stream, ignoring a null stream and any error. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    public static void closeInput(InputStream stream) {
        closeQuietly(stream);
    }

    public static void closeInputStream(InputStream stream) {
        closeQuietly(stream);
    }

    /** Flushes, then closes the stream, ignoring a null stream and any error. */
    public static void closeOutput(OutputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            // Flushing first pushes any buffered bytes out before the close; a flush error does
            // not stop the close.
            stream.flush();
        } catch (Exception ignored) {
        }
        closeQuietly(stream);
    }

    public static void closeOutputStream(OutputStream stream) {
        closeOutput(stream);
    }

    public static void closeReader(Reader reader) {
        closeQuietly(reader);
    }
}
