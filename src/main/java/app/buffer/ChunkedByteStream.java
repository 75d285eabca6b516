/*
 * In-memory OutputStream that stores written bytes in a growing list of separate arrays instead of
 * reallocating and copying one array. currentBuffer is the most recently added chunk, bufferOffset
 * is the total length of the chunks before it, and count is the number of bytes written. The write
 * position inside the current chunk is therefore count minus bufferOffset. Both write methods fill
 * the current chunk and call ensureCapacity to add a larger one, and toByteArray concatenates the
 * first count bytes. Writes and toByteArray synchronize on the stream, and close does nothing.
 */
package app.buffer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class ChunkedByteStream extends OutputStream {
    public ChunkedByteStream() {
        this(1024);
    }

    /**
     * Shared zero-length result returned by toByteArray when nothing has been written.
     */
    public static final byte[] EMPTY = new byte[0];
    public final List<byte[]> buffers = new ArrayList<>();

    public int index;

    /**
     * Total length of the chunks before currentBuffer; count minus this value is the write
     * position inside currentBuffer.
     */
    public int bufferOffset;

    public byte[] currentBuffer;
    public int count;

    public final void ensureCapacity(int minCapacity) {
        // reuse the next buffer if one is already allocated
        if (index < buffers.size() - 1) {
            // advance the offset past the current buffer
            bufferOffset += currentBuffer.length;

            currentBuffer = buffers.get(++index);
            return;
        }

        // not enough room in this buffer, allocate a new one of at least double the current size
        int newBufferSize;
        if (currentBuffer == null) {
            newBufferSize = minCapacity;
            bufferOffset = 0;
        } else {
            // The new chunk is at least double the current one; for example, a 1024-byte first
            // chunk with 1500 bytes needed gives max(2048, 1500 - 0) = 2048, and bufferOffset
            // becomes 1024.
            newBufferSize = Math.max(currentBuffer.length << 1, minCapacity - bufferOffset);
            bufferOffset += currentBuffer.length;
        }

        index++;
        currentBuffer = new byte[newBufferSize];
        buffers.add(currentBuffer);
    }

    public ChunkedByteStream(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("Negative initial size: " + size);
        }

        // The first chunk gets exactly size bytes; a size of 0 gives an empty chunk that the first
        // write immediately moves past.
        synchronized (this) {
            ensureCapacity(size);
        }
    }

    public synchronized byte[] toByteArray() {
        int remaining = count;
        if (remaining == 0) {
            return EMPTY;
        }

        byte[] concatenated = new byte[count];
        int offset = 0;
        for (byte[] buffer : buffers) {
            // Full chunks are copied whole until fewer bytes remain; the last, partly filled chunk
            // contributes only its used bytes.
            int bytesToCopy = Math.min(buffer.length, remaining);
            System.arraycopy(buffer, 0, concatenated, offset, bytesToCopy);
            offset += bytesToCopy;
            remaining -= bytesToCopy;
            if (remaining == 0) {
                break;
            }
        }

        return concatenated;
    }

    @Deprecated
    @Override public String toString() {
        return new String(toByteArray(), Charset.defaultCharset());
    }

    @Override public void write(byte[] buffer, int offset, int len) {
        // The offset + len < 0 test catches int overflow of the sum.
        if (offset < 0 || offset > buffer.length || len < 0 || offset + len > buffer.length || offset + len < 0) {
            throw new IndexOutOfBoundsException();
        }

        if (len == 0) {
            return;
        }

        synchronized (this) {
            int newCount = count + len;
            int remaining = len;
            int inBufferPos = count - bufferOffset;
            while (remaining > 0) {
                int bytesToCopy = Math.min(remaining, currentBuffer.length - inBufferPos);
                // offset + len - remaining is the next uncopied source byte; for example, 1500
                // bytes into an empty 1024-byte chunk copies 1024, then 476 into the new 2048-byte
                // chunk.
                System.arraycopy(buffer, offset + len - remaining, currentBuffer, inBufferPos, bytesToCopy);
                remaining -= bytesToCopy;
                if (remaining > 0) {
                    ensureCapacity(newCount);
                    inBufferPos = 0;
                }
            }
            // count advances only after every byte has been copied.
            count = newCount;
        }
    }

    @Override public synchronized void write(int datum) {
        int inBufferPos = count - bufferOffset;
        // if the internal buffer has reached capacity, just ensure
        if (inBufferPos == currentBuffer.length) {
            ensureCapacity(count + 1);
            inBufferPos = 0;
        }
        currentBuffer[inBufferPos] = (byte) datum;
        count++;
    }

    @Override public void close() throws IOException {
    }
}
