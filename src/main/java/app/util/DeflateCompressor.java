/*
 * Compresses a byte range with java.util.zip at the best compression level, giving raw deflate
 * data.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class DeflateCompressor {

	public static byte[] compress(final byte[] data) {
		return compressRange(data, 0, data.length);
	}

	// raw deflate without zlib header
	public static byte[] compressRange(final byte[] data, final int offset, final int length) {
		final Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
		final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		final DeflaterOutputStream overflowStream = 
		new DeflaterOutputStream(byteStream, deflater);
		// Write errors are swallowed, so a failure yields partial or empty output rather than an
		// exception.
		try {
			overflowStream.write(data, offset, length);
			overflowStream.finish();
			overflowStream.flush();
		} catch (final Exception e) {
		} finally {
			try {
				overflowStream.close();
			} catch (final IOException e) {}
			// close does not end a Deflater passed in by the caller, so end is needed to free its
			// native memory.
			deflater.end();
		}
		return byteStream.toByteArray();
	}
}
