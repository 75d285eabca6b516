/*
 * Pass-through input stream that adds the byte counts its reads and skips report to the public
 * bytesRead field.
 */
package app.net;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 统计读取字节数
 *
 */
public class CountingInputStream extends FilterInputStream {

    public long bytesRead = 0;

    public InputStream stream;

    public CountingInputStream(final InputStream in) {
        super(in);
        stream = in;
    }

    @Override
    public int read() throws IOException {
        final int read = stream.read();
        bytesRead = bytesRead + 1;
        return read;
    }

    @Override
    public long skip(final long n) throws IOException {
        final long skip = stream.skip(n);
        bytesRead = bytesRead + skip;
        return skip;
    }

    @Override
    public int read(final byte[] bytes, final int offset, final int len) throws IOException {
        final int read = stream.read(bytes, offset, len);
        bytesRead = bytesRead + read;
        return read;
    }

    /**
     * Calls stream directly rather than super. FilterInputStream's read(byte[]) would route
     * through read(byte[],int,int) and count the same bytes twice.
     */
    @Override
    public int read(final byte[] bytes) throws IOException {
        final int read = stream.read(bytes);
        bytesRead = bytesRead + read;
        return read;
    }
}
