/*
 * Passes reads and skips straight to the wrapped stream while adding up what each call reports, so
 * a caller can see how far a stream has been consumed.
 */
package app.net.http2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {

    public InputStream source;

    /**
     * Running total: one per single-byte read, plus the returned count of each array read and
     * skip; nothing here resets it.
     */
    public long bytesRead = 0;
    public CountingInputStream(InputStream in) {
        super(in);
        this.source = in;
    }

    @Override
    public int read() throws IOException {
        int value = source.read();
        bytesRead++;
        return value;
    }

    @Override
    public int read(byte[] b) throws IOException {
        int value = source.read(b);
        bytesRead += value;
        return value;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int value = source.read(b, off, len);
        bytesRead += value;
        return value;
    }

    @Override
    public long skip(long n) throws IOException {
        long value = source.skip(n);
        bytesRead += value;
        return value;
    }
}
