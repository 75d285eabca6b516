/*
 * Wraps an input stream and keeps in count how many bytes have been read or skipped through it,
 * counting only what the source actually returned.
 */
package app.net.request2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class CountingInputStream extends FilterInputStream {

	public long count;
	public final InputStream source;

	public CountingInputStream(InputStream mInputStream) {
		super(mInputStream);
		Intrinsics.checkNotNullParameter(mInputStream, "mInputStream");
		this.source = mInputStream;
	}

	@Override
	public int read() throws IOException {
		int read = source.read();
		// 流结束时（-1）不计数
		if (read != -1) {
			count++;
		}
		return read;
	}

	@Override
	public long skip(long n) throws IOException {
		// Adds the number of bytes the source reports as skipped, which may be less than n.
		long skip = source.skip(n);
		count += skip;
		return skip;
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		int read = source.read(buffer, offset, length);
		if (read > 0) {
			count += read;
		}
		return read;
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		// Reads from source directly rather than through read(byte[], int, int), so these bytes
		// are counted once; -1 at end of stream adds nothing.
		int read = source.read(buffer);
		if (read > 0) {
			count += read;
		}
		return read;
	}
}
